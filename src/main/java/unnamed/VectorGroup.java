package unnamed;

import android.graphics.Matrix;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

/**
 * A group of a vector drawable's tree: its own transform (mLocalMatrix) and its children, groups
 * and paths, drawn in order. mStackedMatrix is filled in while drawing.
 */
public final class VectorGroup extends FlagCheck {
    public final Matrix mStackedMatrix = new Matrix();
    public final ArrayList mChildren = new ArrayList();
    public final Matrix mLocalMatrix;
    public String mGroupName;

    public VectorGroup() {
        this.mLocalMatrix = new Matrix();
    }

    /**
     * A deep copy of the group and its children; every named group and path of the copy is put in
     * targetsMap under its name.
     */
    public VectorGroup(VectorGroup copy, ArrayMap targetsMap) {
        this.mLocalMatrix = new Matrix(copy.mLocalMatrix);
        this.mGroupName = copy.mGroupName;
        if (this.mGroupName != null) {
            targetsMap.put(this.mGroupName, this);
        }
        for (Object child : copy.mChildren) {
            if (child instanceof VectorGroup) {
                this.mChildren.add(new VectorGroup((VectorGroup) child, targetsMap));
                continue;
            }
            VectorPathNode path;
            if (child instanceof FullPathNode) {
                path = new FullPathNode((FullPathNode) child);
            } else if (child instanceof ClipPathNode) {
                path = new ClipPathNode((ClipPathNode) child);
            } else {
                throw new IllegalStateException("Unknown object in the tree!");
            }
            this.mChildren.add(path);
            if (path.pathName != null) {
                targetsMap.put(path.pathName, path);
            }
        }
    }
}
