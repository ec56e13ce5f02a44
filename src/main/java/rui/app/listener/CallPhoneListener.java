/*
 * Single-method callback that passes a phone number string to its implementer.
 */
package rui.app.listener;

public interface CallPhoneListener {

    void call(String phoneNumber);
}
