// Stand-in for ML Kit's TextRecognizerOptionsInterface (com.google.mlkit.vision.text, which runs
// only on a device): the options of one script's recogniser; here they name the languages Debian's
// tesseract reads that script with.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {

    /** tesseract's -l argument, e.g. "eng" or "chi_sim+chi_tra". */
    String getTesseractLanguages();
}
