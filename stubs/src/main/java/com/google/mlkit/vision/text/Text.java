// Stand-in for ML Kit's recognised Text (com.google.mlkit.vision.text, which runs only on a
// device): the text found in the picture, lines joined by "\n", empty when none was found.
package com.google.mlkit.vision.text;

public class Text {

    private final String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
