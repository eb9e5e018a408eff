// Stand-in for ML Kit's ChineseTextRecognizerOptions (its Chinese text-recognition model runs only
// on a device): tells the tesseract stand-in to read Chinese text (tesseract language chi_sim+chi_tra).
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {

    private ChineseTextRecognizerOptions() {
    }

    @Override
    public String getTesseractLanguages() {
        return "chi_sim+chi_tra";
    }

    public static class Builder {
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }
}
