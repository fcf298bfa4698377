package unnamed;

public class AlertBuilder {
}
