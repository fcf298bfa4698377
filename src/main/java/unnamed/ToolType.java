package unnamed;

/**
 * The tools of the image editor's tool bar. ViewClickListener picks the editor action by ordinal,
 * so the order of the constants is the order of its cases.
 */
public enum ToolType {
    SHAPE,
    ERASER,
    STICKER,
    ALBUM,
    CAMERA,
    SHARE,
    DOWNLOAD,
    CAR,
    TEAM,
    TIME,
    WORD,
    HAND
}
