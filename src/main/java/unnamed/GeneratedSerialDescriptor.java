/*
 * Describes a class-kind serial type that has a fixed number of elements. Callers fill the
 * elements in order with addElement, and adding the last one builds the name-to-index map used by
 * getElementIndex and getElementNames. Child descriptors, type-parameter descriptors and the hash
 * code are wrapped by CameraHelper.lazyOf at construction and read through getValue. Two
 * descriptors are equal when they match on serial name, type parameters and element count, and
 * each element pair shares a serial name and kind.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeneratedSerialDescriptor implements TypeDescriptor, NamedElements {
    public final DescriptorGenerator generator;
    /**
     * Starts as EmptyMaps.EMPTY and is replaced only when addElement fills the final slot, so name
     * lookups return -3 before that.
     */
    public Map indices;
    public final String serialName;
    public final LazyValue typeParameterDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final LazyValue childDescriptors;
    public final int elementCount;
    public final String[] elementNames;
    /**
     * Index of the last filled slot; it starts at -1 so the first addElement writes slot 0.
     */
    public int index;
    public final LazyValue hashCodeValue;

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final DescriptorKind getKind() {
        return DescriptorKinds.classKind;
    }

    @Override
    public final int getElementsCount() {
        return elementCount;
    }

    @Override
    public final String getElementName(int index) {
        return elementNames[index];
    }

    @Override
    public final int getElementIndex(String name) {
        // Throws NullPointerException for a null name before the map is consulted.
        name.getClass();
        Integer idx = (Integer) indices.get(name);
        // -3 is returned for a name that is not in the map, and for every name while the map is
        // still empty.
        return idx != null ? idx : -3;
    }

    @Override
    public final List getElementAnnotations(int index) {
        List elementAnno;
        List list = elementAnnotations[index];
        // addElement sets each slot to null, so an element without annotations reads as
        // EmptyLists.EMPTY and never as null.
        elementAnno = list != null ? list : EmptyLists.EMPTY;
        return elementAnno;
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int index) {
        // Reads the lazy child array and asks the serializer at that index for its descriptor; an
        // index past the array throws ArrayIndexOutOfBoundsException.
        return ((ElementSerializer[]) childDescriptors.getValue())[index].getDescriptor();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return elementOptional[index];
    }

    public final void addElement(String name, boolean isOptional) {
        // Must be called exactly elementCount times, in element order. With elementCount 3 the
        // calls fill slots 0, 1 and 2, and the third builds the map. A fourth call would write
        // slot 3 and throw ArrayIndexOutOfBoundsException.
        int elemIndex = this.index + 1;
        this.index = elemIndex;

        String[] elemNames = this.elementNames;
        int i = elemIndex;
        elemNames[i] = name;
        elementOptional[i] = isOptional;
        elementAnnotations[i] = null;

        // Once the last element is added, build the name-to-index lookup
        if (elemIndex == elementCount - 1) {
            // When names repeat, put keeps the later index, so names a, b, a map "a" to 2 and "b"
            // to 1.
            HashMap map = new HashMap();
            int len = elemNames.length;
            for (int i2 = 0; i2 < len; i2++) {
                Integer key = i2;
                map.put(elemNames[i2], key);
            }
            this.indices = map;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GeneratedSerialDescriptor) {
                TypeDescriptor other = (TypeDescriptor) o;
                if (this.serialName.equals(other.getSerialName())) {
                    GeneratedSerialDescriptor self = (GeneratedSerialDescriptor) o;
                    // Arrays.equals compares the type-parameter descriptors pairwise with equals;
                    // a different array length or element count ends the check with false.
                    if (!Arrays.equals((TypeDescriptor[]) this.typeParameterDescriptors.getValue(), (TypeDescriptor[]) self.typeParameterDescriptors.getValue())
                            || this.elementCount != other.getElementsCount()) {
                        return false;
                    }

                    int i = 0;
                    // Stops at the first element whose serial name or kind differs, leaving i
                    // below elementCount so the test below fails.
                    while (i < this.elementCount) {
                        if (!Checks2.areEqual(this.getElementDescriptor(i).getSerialName(), other.getElementDescriptor(i).getSerialName())
                                || !Checks2.areEqual(this.getElementDescriptor(i).getKind(), other.getElementDescriptor(i).getKind())) {
                            break;
                        }
                        i++;
                    }

                    // Reached with i equal to elementCount only when every element pair matched,
                    // and also when there are zero elements.
                    if (i == this.elementCount) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public GeneratedSerialDescriptor(String serialName, DescriptorGenerator generator, int elementCount) {
        this.serialName = serialName;
        this.generator = generator;
        this.elementCount = elementCount;
        // -1 means no element has been added yet; addElement increments it before writing.
        this.index = -1;

        String[] elementNames = new String[this.elementCount];
        for (int i = 0; i < elementCount; i++) {
            // Placeholder names stay until addElement overwrites each slot.
            elementNames[i] = "[UNINITIALIZED]";
        }

        this.elementNames = elementNames;
        this.elementAnnotations = new List[this.elementCount];
        this.elementOptional = new boolean[this.elementCount];

        this.indices = EmptyMaps.EMPTY;

        // Selector 0 supplies the child serializer array read by getElementDescriptor, and
        // selector 1 the value hashCode reads.
        this.childDescriptors = CameraHelper.lazyOf(new DeferredProvider(this, 0));

        this.typeParameterDescriptors = CameraHelper.lazyOf(new SwitchingLambda(5, this));

        this.hashCodeValue = CameraHelper.lazyOf(new DeferredProvider(this, 1));
    }

    @Override
    public final Set getElementNames() {
        // Empty until the last element is added, because indices is only replaced then.
        return this.indices.keySet();
    }

    @Override
    public final List getAnnotations() {
        return EmptyLists.EMPTY;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public int hashCode() {
        // The lazy value is read as a Number, so equal descriptors must produce the same stored
        // value to keep the equals and hashCode contract.
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final String toString() {
        // Passes the range 0 until elementCount, the separator ", ", the serial name followed by
        // "(", and ")" to CollectionUtils.joinToString, with DispatchLambda(8, this) handling each
        // index.
        return CollectionUtils.joinToString(
                Ranges.until(0, this.elementCount),
                ", ",
                this.serialName.concat("("),
                ")", new DispatchLambda(8, this), 24);
    }
}
