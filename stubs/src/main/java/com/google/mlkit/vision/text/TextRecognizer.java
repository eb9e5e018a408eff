// Stand-in for ML Kit's TextRecognizer (com.google.mlkit.vision.text, whose models run only on a
// device): process() writes the picture to a temporary PNG and runs Debian's tesseract on it
// (packages tesseract-ocr and tesseract-ocr-<language>) with the languages of its options, on a
// background thread. The Task succeeds with the recognised text (empty when none was found) and
// fails when tesseract can't read the picture or can't be run.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextRecognizer {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "text-recognizer");
        thread.setDaemon(true);
        return thread;
    });

    private final TextRecognizerOptionsInterface options;

    TextRecognizer(TextRecognizerOptionsInterface options) {
        this.options = options;
    }

    public Task<Text> process(InputImage image) {
        TaskCompletionSource<Text> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                source.setResult(new Text(recognise(upright(image))));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private static Bitmap upright(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(image.getRotationDegrees());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private String recognise(Bitmap bitmap) throws IOException, InterruptedException {
        File png = File.createTempFile("text-recognizer", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("The picture could not be written");
                }
            }
            Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout",
                    "-l", options.getTesseractLanguages())
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            String output = read(process.getInputStream());
            int code = process.waitFor();
            if (code != 0) {
                throw new IOException("tesseract failed (exit " + code + ")");
            }
            // Lines as ML Kit joins them: no blank lines, no surrounding space.
            StringBuilder text = new StringBuilder();
            for (String line : output.split("\n")) {
                String trimmed = line.replace("\f", "").trim();
                if (!trimmed.isEmpty()) {
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(trimmed);
                }
            }
            return text.toString();
        } finally {
            png.delete();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
