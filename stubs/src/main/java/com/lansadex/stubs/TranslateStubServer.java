// Stand-in for the two servers TranslateRepository talks to, which can't be had here: the config
// file server (GET .../config.json: {"api","secret","once","total"}) and Alibaba Cloud's machine
// translation service as its SDK (com.aliyun:alimt20181012) calls it over plain HTTP: a form-encoded
// POST to "/" naming the call in the x-acs-action header. TranslateGeneral translates SourceText
// word by word from a small glossary (English, Chinese, Japanese; unknown words are kept) and
// answers {"RequestId","Code":"200","Data":{"Translated","WordCount","DetectedLanguage"}}.
// TranslateImage keeps the posted PNG and answers its address on this server as FinalImageUrl and
// InPaintingUrl, with the picture's size and languages as TemplateJson. It listens on 127.0.0.1 on a
// free port: start() from a test, or run main() (an optional port as argument).
package com.lansadex.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class TranslateStubServer {

    /** Glossary rows: English, Chinese, Japanese. */
    private static final String[][] GLOSSARY = {
            {"hello", "你好", "こんにちは"},
            {"world", "世界", "世界"},
            {"good", "好", "良い"},
            {"morning", "早上", "朝"},
            {"thank", "谢谢", "ありがとう"},
            {"you", "你", "あなた"},
            {"i", "我", "私"},
            {"love", "爱", "愛"},
            {"apple", "苹果", "りんご"},
            {"book", "书", "本"},
            {"cat", "猫", "猫"},
            {"dog", "狗", "犬"},
            {"water", "水", "水"},
            {"friend", "朋友", "友達"},
            {"china", "中国", "中国"},
    };

    private final HttpServer server;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> calls = new ConcurrentHashMap<>();
    private final AtomicInteger failures = new AtomicInteger();
    private final AtomicInteger ids = new AtomicInteger();

    public volatile String api = "stub-access-key";
    public volatile String secret = "stub-access-secret";
    /** Longest text one call may translate. */
    public volatile int once = 500;
    /** Characters a day may translate. */
    public volatile int total = 5000;

    private TranslateStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static TranslateStubServer start() throws IOException {
        return start(0);
    }

    public static TranslateStubServer start(int port) throws IOException {
        TranslateStubServer stub = new TranslateStubServer(port);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The config file's address (the path of the real one). */
    public String getConfigUrl() {
        return "http://127.0.0.1:" + getPort() + "/baseconfig/android_fanyi1/config.json";
    }

    /** The translation endpoint, host:port, for the SDK's Config.endpoint with protocol HTTP. */
    public String getEndpoint() {
        return "127.0.0.1:" + getPort();
    }

    /** The next n translation calls fail with HTTP 500, as the service does when it is busy. */
    public void failNext(int n) {
        failures.set(n);
    }

    /** How many calls of action (TranslateGeneral, TranslateImage) reached the server. */
    public int calls(String action) {
        AtomicInteger count = calls.get(action);
        return count == null ? 0 : count.get();
    }

    public void resetCalls() {
        calls.clear();
        failures.set(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.endsWith("config.json")) {
                send(exchange, 200, "application/json", json("api", api, "secret", secret)
                        .replace("}", ",\"once\":" + once + ",\"total\":" + total + "}"));
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/image/")) {
                byte[] image = images.get(path.substring("/image/".length()));
                if (image == null) {
                    send(exchange, 404, "text/plain", "no such image");
                } else {
                    send(exchange, 200, "image/png", image);
                }
                return;
            }
            String action = exchange.getRequestHeaders().getFirst("x-acs-action");
            if (!"POST".equals(exchange.getRequestMethod()) || action == null) {
                send(exchange, 404, "text/plain", "not found");
                return;
            }
            calls.computeIfAbsent(action, k -> new AtomicInteger()).incrementAndGet();
            String requestId = String.valueOf(ids.incrementAndGet());
            if (failures.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
                send(exchange, 500, "application/json", json("RequestId", requestId,
                        "Code", "InternalError", "Message", "The service is busy, try again later."));
                return;
            }
            Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
            form.putAll(parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            String source = form.getOrDefault("SourceLanguage", "auto");
            String target = form.getOrDefault("TargetLanguage", "");
            if ("TranslateGeneral".equals(action)) {
                String text = form.getOrDefault("SourceText", "");
                String detected = "auto".equals(source) ? detect(text) : source;
                String data = json("Translated", translate(text, detected, target),
                        "WordCount", String.valueOf(text.length()), "DetectedLanguage", detected);
                send(exchange, 200, "application/json", "{\"RequestId\":\"" + requestId
                        + "\",\"Code\":\"200\",\"Data\":" + data + "}");
            } else if ("TranslateImage".equals(action)) {
                byte[] png = Base64.getMimeDecoder().decode(form.getOrDefault("ImageBase64", ""));
                String id = requestId + ".png";
                images.put(id, png);
                String url = "http://127.0.0.1:" + getPort() + "/image/" + id;
                int width = png.length >= 24 ? readInt(png, 16) : 0;
                int height = png.length >= 24 ? readInt(png, 20) : 0;
                String template = "{\"width\":" + width + ",\"height\":" + height + ",\"sourceLanguage\":\""
                        + escape(source) + "\",\"targetLanguage\":\"" + escape(target) + "\"}";
                String data = json("FinalImageUrl", url, "InPaintingUrl", url, "TemplateJson", template);
                send(exchange, 200, "application/json", "{\"RequestId\":\"" + requestId
                        + "\",\"Code\":\"200\",\"Data\":" + data + "}");
            } else {
                send(exchange, 400, "application/json", json("RequestId", requestId,
                        "Code", "InvalidAction.NotFound", "Message", "Unknown action " + action));
            }
        } finally {
            exchange.close();
        }
    }

    /** The glossary column of a language code, or -1 when the glossary doesn't hold it. */
    private static int column(String language) {
        if (language.equals("en")) return 0;
        if (language.startsWith("zh") || language.equals("yue")) return 1;
        if (language.equals("ja")) return 2;
        return -1;
    }

    private static String detect(String text) {
        for (char c : text.toCharArray()) {
            if (c >= 0x3040 && c <= 0x30ff) return "ja";
            if (c >= 0xac00 && c <= 0xd7af) return "ko";
        }
        for (char c : text.toCharArray()) {
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) return "zh";
        }
        return "en";
    }

    /** Word by word: glossary words of the source language become the target's; others stay. */
    static String translate(String text, String source, String target) {
        int from = column(source);
        int to = column(target);
        if (from < 0 || to < 0 || from == to) return text;
        // Words (translated where the glossary knows them) and the characters between them.
        List<String> pieces = new ArrayList<>();
        List<Boolean> isWord = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            String[] row = from == 0 ? null : matchAt(text, i, from);
            if (row != null) {
                pieces.add(row[to]);
                isWord.add(true);
                i += row[from].length();
            } else if (Character.isLetterOrDigit(text.charAt(i))) {
                int end = i + 1;
                while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end))
                        || (from == 0 && text.charAt(end) == '\''))
                        && (from == 0 || matchAt(text, end, from) == null)) {
                    end++;
                }
                String word = text.substring(i, end);
                String[] known = from == 0 ? matchWord(word.toLowerCase()) : null;
                pieces.add(known != null ? known[to] : word);
                isWord.add(true);
                i = end;
            } else {
                pieces.add(String.valueOf(text.charAt(i)));
                isWord.add(false);
                i++;
            }
        }
        // English puts a space between words; Chinese and Japanese drop the spaces.
        StringBuilder out = new StringBuilder();
        for (int k = 0; k < pieces.size(); k++) {
            if (to != 0 && !isWord.get(k) && pieces.get(k).isBlank()) continue;
            if (to == 0 && isWord.get(k) && k > 0 && isWord.get(k - 1)) out.append(' ');
            out.append(pieces.get(k));
        }
        return out.toString();
    }

    /** The row of the longest glossary word in column from that starts at index i of text. */
    private static String[] matchAt(String text, int i, int from) {
        String[] best = null;
        for (String[] row : GLOSSARY) {
            if (text.startsWith(row[from], i) && (best == null || row[from].length() > best[from].length())) {
                best = row;
            }
        }
        return best;
    }

    private static String[] matchWord(String english) {
        for (String[] row : GLOSSARY) {
            if (row[0].equals(english)) return row;
        }
        return null;
    }

    private static int readInt(byte[] bytes, int offset) {
        return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16)
                | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
    }

    private static Map<String, String> parseForm(String encoded) {
        Map<String, String> form = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return form;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** A JSON object of string fields: name, value, name, value, ... */
    private static String json(String... pairs) {
        StringBuilder out = new StringBuilder("{");
        for (int i = 0; i < pairs.length; i += 2) {
            if (i > 0) out.append(',');
            out.append('"').append(escape(pairs[i])).append("\":\"").append(escape(pairs[i + 1])).append('"');
        }
        return out.append('}').toString();
    }

    private static String escape(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.toString();
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        TranslateStubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("config: " + stub.getConfigUrl());
        System.out.println("endpoint (HTTP): " + stub.getEndpoint());
    }
}
