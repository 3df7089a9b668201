/*
 * Replacement for the OoOAlertDialog library, which no registry here serves: a small working dialog
 * builder with the members the app calls.
 */
package br.com.joinersa.oooalertdialog;

public interface OnClickListener {
    void onClick();
}
