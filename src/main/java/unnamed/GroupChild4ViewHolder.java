package unnamed;

/**
 * A selectable child row (TrackerRef kind 14): a tap selects or deselects it, by mode, passing its
 * country flag on.
 */
public abstract class GroupChild4ViewHolder {
    public boolean country;
    public boolean mode;

    public abstract void onSelect(boolean country);

    public abstract void onDeselect(boolean country);
}
