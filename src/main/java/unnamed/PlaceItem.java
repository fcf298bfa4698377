package unnamed;

/**
 * A point shown on the case map from a bare JSON list: a nearby car, hospital, decontamination
 * place or factory (regiId and factoryName are set for factories only).
 */
public final class PlaceItem {
    public String id;
    public String name;
    public Double latitude;
    public Double longitude;
    public String regiId;
    public String factoryName;
}
