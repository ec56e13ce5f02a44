/*
 * Single-method callback, positive(), taking no arguments and returning nothing.
 */
package rui.app.listener;

public interface DialogListener {

    void positive();
}
