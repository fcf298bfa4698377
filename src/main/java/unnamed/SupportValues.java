package unnamed;

/**
 * The support values of the settings list (supportValueList): each set_name a0NN fills its
 * field valueA0NN; the case screen stores them, in this order, as app parameters 50 to 81.
 */
public final class SupportValues {
    public String valueA004, valueA005, valueA006, valueA007;
    public String valueA008, valueA009, valueA010, valueA011;
    public String valueA012, valueA013, valueA014, valueA015;
    public String valueA016, valueA017, valueA018, valueA019;
    public String valueA020, valueA021, valueA022, valueA023;
    public String valueA024, valueA025, valueA026, valueA027;
    public String valueA028, valueA030, valueA031, valueA032;
    public String valueA033, valueA034, valueA035, valueA036;
}
