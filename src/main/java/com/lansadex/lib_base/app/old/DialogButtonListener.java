package com.lansadex.lib_base.app.old;

/**
 * The two buttons of a tips dialog.
 */
public interface DialogButtonListener {

    void onConfirm();

    void onCancel();
}
