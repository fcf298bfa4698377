/*
 * Holds one named vector path with its segment array and fill rule. setPathData overwrites the
 * existing segments in place when CameraHelper.matchesPath accepts the old and new arrays.
 * Otherwise it replaces the array with CameraHelper.copyPathData's result. The in-place loop needs
 * the current array to have at least as many segments, each with at least as many values, as the
 * new one.
 */
package unnamed;

public abstract class VectorPathNode extends FlagCheck {
    public PathSegment[] pathData = null;
    public int count = 0;
    public String pathName;
    /** How the path is filled: 0 non-zero winding, 1 even-odd. */
    public int fillRule;

    public VectorPathNode(VectorPathNode other) {
        this.pathName = other.pathName;
        this.fillRule = other.fillRule;
        this.pathData = CameraHelper.copyPathData(other.pathData);
    }

    public PathSegment[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathSegment[] js) {
        if (CameraHelper.matchesPath(this.pathData, js)) {
            PathSegment[] jsArr = this.pathData;
            for (int i = 0; i < js.length; i++) {
                jsArr[i].command = js[i].command;
                for (int i2 = 0; i2 < js[i].values.length; i2++) {
                    jsArr[i].values[i2] = js[i].values[i2];
                }
            }
            return;
        }
        this.pathData = CameraHelper.copyPathData(js);
    }

    public VectorPathNode() {}
}
