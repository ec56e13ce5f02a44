/*
 * Declares two serializable enum constants for the PNG and JPEG image kinds.
 */
package rui.app.task.content;

import java.io.Serializable;

public enum FileType implements Serializable {
    IMAGE_PNG,
    IMAGE_JPEG
}
