package unnamed;

/**
 * A car of the department on a case (a deptCar row): its call number and the ladder (梯) it
 * answers in.
 */
public class CarCaseItem {
    public String callNo;
    public int lad;
}
