package unnamed;

/**
 * One saved item of an image-editor layer, as the server lists it: its seq, position, scale and
 * rotation, two type codes and two memos. memo1 is "kind&...,part1,part2..." (the kind picks how
 * the item is drawn); memo2 holds the coordinates of a freehand path as a comma list.
 */
public final class LayerRecord {
    public int seq;
    public float x;
    public float y;
    public int type1;
    public int type2;
    public String memo1 = "";
    public String memo2 = "";
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float rotation;
}
