package com.example.module_translate.utils;

/**
 * The languages the translation screens offer: source is the machine-translation service's code,
 * sourceZh the name shown. The order matters: AUTO comes first and is dropped from every target
 * list (detection is never a target), and the camera screens offer the last five entries as
 * targets.
 */
public enum TranslateLanguage {
    AUTO("auto", "自动检测"),
    YUE("yue", "粤语"),
    ZH_TW("zh-tw", "繁体中文"),
    ZH("zh", "中文"),
    EN("en", "英语"),
    JA("ja", "日语"),
    KO("ko", "韩语"),
    FR("fr", "法语");

    private final String source;
    private final String sourceZh;

    TranslateLanguage(String source, String sourceZh) {
        this.source = source;
        this.sourceZh = sourceZh;
    }

    public String getSource() {
        return source;
    }

    public String getSourceZh() {
        return sourceZh;
    }
}
