package unnamed;

import android.util.SparseArray;

/**
 * The commands of the measurement library's tag script, each with the numeric code the script
 * data names it by. BY_ID finds a command by its code.
 */
public enum ScriptCommand {
    ADD(0), AND(1), APPLY(2), ASSIGN(3), BITWISE_AND(4),
    BITWISE_LEFT_SHIFT(5), BITWISE_NOT(6), BITWISE_OR(7), BITWISE_RIGHT_SHIFT(8), BITWISE_UNSIGNED_RIGHT_SHIFT(9),
    BITWISE_XOR(10), BLOCK(11), BREAK(12), CASE(13), CONST(14),
    CONTINUE(15), CREATE_ARRAY(17), CREATE_OBJECT(18), DEFAULT(19), DEFINE_FUNCTION(20),
    DIVIDE(21), EQUALS(22), EXPRESSION_LIST(23), FN(24), FOR_IN(25),
    FOR_IN_CONST(26), FOR_IN_LET(27), FOR_LET(28), FOR_OF(29), FOR_OF_CONST(30),
    FOR_OF_LET(31), GET(32), GET_INDEX(34), GET_PROPERTY(35), GREATER_THAN(36),
    GREATER_THAN_EQUALS(37), IDENTITY_EQUALS(38), IDENTITY_NOT_EQUALS(39), IF(40), LESS_THAN(41),
    LESS_THAN_EQUALS(42), MODULUS(43), MULTIPLY(44), NEGATE(45), NOT(46),
    NOT_EQUALS(47), NULL(48), OR(49), POST_DECREMENT(51), POST_INCREMENT(52),
    PRE_DECREMENT(53), PRE_INCREMENT(54), QUOTE(55), RETURN(56), SET_PROPERTY(57),
    SUBTRACT(58), SWITCH(59), TERNARY(60), TYPEOF(61), UNDEFINED(62),
    VAR(63), WHILE(64);

    public static final SparseArray<ScriptCommand> BY_ID = new SparseArray<>();

    static {
        for (ScriptCommand command : values()) {
            BY_ID.put(command.b, command);
        }
    }

    /** The command's numeric code. */
    public final int b;

    ScriptCommand(int b) {
        this.b = b;
    }
}
