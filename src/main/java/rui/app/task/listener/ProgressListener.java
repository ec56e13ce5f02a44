/*
 * A callback interface whose single method receives one long transfer count.
 */
package rui.app.task.listener;

public interface ProgressListener {
    void transferred(long num);
}
