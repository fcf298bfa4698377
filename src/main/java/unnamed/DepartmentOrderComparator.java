/*
 * Sorts PassengerRecord objects by department, using a fixed ranking table of department names
 * that is built once when the class loads. compare looks up each record's department in the shared
 * static map, so any record whose department has no entry ends up after every ranked one.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;

public final class DepartmentOrderComparator implements Comparator {
    /**
     * Maps each department name to its sort rank; a lower rank sorts earlier. The map is static
     * and shared by every comparator instance.
     */
    public static final HashMap<String, Integer> departmentRanks = new HashMap<>();

    static {
        // The ranks passed here run from 1 to 82 in listing order, two names per call, so a name's
        // position in this block sets its place in the ordering.
        RankTable.putTwo(1, departmentRanks, "局本部", 2, "救災救護指揮中心");
        RankTable.putTwo(3, departmentRanks, "火災預防科", 4, "災害搶救科");
        RankTable.putTwo(5, departmentRanks, "緊急救護科", 6, "火災調查科");
        RankTable.putTwo(7, departmentRanks, "綜合企劃科", 8, "減災規劃科");
        RankTable.putTwo(9, departmentRanks, "整備應變科", 10, "資通作業科");
        RankTable.putTwo(11, departmentRanks, "訓練中心", 12, "秘書室");
        RankTable.putTwo(13, departmentRanks, "督察室", 14, "會計室");
        RankTable.putTwo(15, departmentRanks, "人事室", 16, "政風室");
        RankTable.putTwo(17, departmentRanks, "第一大隊大隊部", 18, "中正中隊");
        RankTable.putTwo(19, departmentRanks, "華山分隊", 20, "忠孝分隊");
        RankTable.putTwo(21, departmentRanks, "泉州分隊", 22, "古亭分隊");
        RankTable.putTwo(23, departmentRanks, "城中分隊", 24, "測試分隊");
        RankTable.putTwo(25, departmentRanks, "萬華中隊", 26, "雙園分隊");
        RankTable.putTwo(27, departmentRanks, "龍山分隊", 28, "測二分隊");
        RankTable.putTwo(29, departmentRanks, "文山中隊", 30, "萬芳分隊");
        RankTable.putTwo(31, departmentRanks, "景美分隊", 32, "木柵分隊");
        RankTable.putTwo(33, departmentRanks, "寶橋分隊", 34, "興隆分隊");
        RankTable.putTwo(35, departmentRanks, "測試中隊", 36, "第二大隊大隊部");
        RankTable.putTwo(37, departmentRanks, "大安中隊", 38, "金華分隊");
        RankTable.putTwo(39, departmentRanks, "安和分隊", 40, "復興分隊");
        RankTable.putTwo(41, departmentRanks, "南港中隊", 42, "南港分隊");
        RankTable.putTwo(43, departmentRanks, "舊莊分隊", 44, "成德分隊");
        RankTable.putTwo(45, departmentRanks, "信義中隊", 46, "信義分隊");
        RankTable.putTwo(47, departmentRanks, "永吉分隊", 48, "莊敬分隊");
        RankTable.putTwo(49, departmentRanks, "第三大隊大隊部", 50, "中山中隊");
        RankTable.putTwo(51, departmentRanks, "大直分隊", 52, "松江分隊");
        RankTable.putTwo(53, departmentRanks, "建國分隊", 54, "圓山分隊");
        RankTable.putTwo(55, departmentRanks, "松山中隊", 56, "八德分隊");
        RankTable.putTwo(57, departmentRanks, "中崙分隊", 58, "內湖中隊");
        RankTable.putTwo(59, departmentRanks, "東湖分隊", 60, "大湖分隊");
        RankTable.putTwo(61, departmentRanks, "內湖分隊", 62, "民權分隊");
        RankTable.putTwo(63, departmentRanks, "第四大隊大隊部", 64, "大同中隊");
        RankTable.putTwo(65, departmentRanks, "建成分隊", 66, "延平分隊");
        RankTable.putTwo(67, departmentRanks, "大同分隊", 68, "士林中隊");
        RankTable.putTwo(69, departmentRanks, "山仔后分隊", 70, "天母分隊");
        RankTable.putTwo(71, departmentRanks, "福安分隊", 72, "社子分隊");
        RankTable.putTwo(73, departmentRanks, "劍潭分隊", 74, "雙溪分隊");
        RankTable.putTwo(75, departmentRanks, "後港分隊", 76, "北投中隊");
        RankTable.putTwo(77, departmentRanks, "陽明山分隊", 78, "光明分隊");
        RankTable.putTwo(79, departmentRanks, "關渡分隊", 80, "石牌分隊");
        RankTable.putTwo(81, departmentRanks, "秀山分隊", 82, "福國分隊");
    }

    // Orders records by the fixed department rank; departments not in the table sort last.
    @Override
    public final int compare(Object o1, Object o2) {
        // A cast that fails throws ClassCastException, so this comparator must only see
        // PassengerRecord objects.
        final PassengerRecord record1 = (PassengerRecord)o1;
        final PassengerRecord record2 = (PassengerRecord)o2;
        final String department1 = record1.department;
        final HashMap<String, Integer> departmentRanks = DepartmentOrderComparator.departmentRanks;
        final Integer rank1 = departmentRanks.get(department1);
        final Integer rank2 = departmentRanks.get(record2.department);
        // A department with no entry maps to Integer.MAX_VALUE, so it sorts after all ranked
        // departments. Two unranked departments compare as equal, which leaves their order to the
        // sort's stability.
        final int orderIndex1 = (rank1 != null) ? rank1 : Integer.MAX_VALUE;
        final int orderIndex2 = (rank2 != null) ? rank2 : Integer.MAX_VALUE;
        // The explicit comparisons avoid the int overflow that subtracting from MAX_VALUE would
        // cause. Example: rank 3 against an unranked department gives 3 < MAX_VALUE, so the result
        // is -1.
        if (orderIndex1 < orderIndex2) {
            return -1;
        }
        return (orderIndex1 == orderIndex2) ? 0 : 1;
    }
}
