// Stand-in for ML Kit's TextRecognition (com.google.mlkit:text-recognition and its Chinese,
// Japanese, Korean and Devanagari models, which run only on a device): hands out a recogniser for
// the options' script.
package com.google.mlkit.vision.text;

public class TextRecognition {

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer(options);
    }
}
