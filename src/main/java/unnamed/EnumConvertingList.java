/*
 * Exposes stored raw ints as a read-only list of LevelEnum values, converting the element again on
 * every get.
 */
package unnamed;

import java.util.AbstractList;

public final class EnumConvertingList extends AbstractList 
{
    public final RawList sourceList;
    public final EnumConverter converter;

    public EnumConvertingList(RawList sourceList, EnumConverter converter) 
    {
        this.sourceList = sourceList;
        this.converter = converter;
    }

    @Override
    public Object get(int index) 
    {
        // sourceList must be an ArrayStorage, or this cast throws ClassCastException.
        int rawValue = ((ArrayStorage)sourceList).getInt(index);
        // Raw values without a matching constant map to UNKNOWN
        LevelEnum result = LevelEnum.forNumber(rawValue);
        return result == null ? LevelEnum.UNKNOWN : result;
    }

    @Override
    public int size() 
    {
        return ((ArrayStorage)sourceList).count;
    }
}
