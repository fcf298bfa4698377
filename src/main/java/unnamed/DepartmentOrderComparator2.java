/*
 * Orders PassengerRecord objects by where their department sits in a fixed table of department
 * names. The constructor pairs each name with an integer rank, passes all pairs to
 * MapFactory.mapOf and keeps the result in rankByName. compare then looks up both records'
 * departments in that map and compares the two ranks as ints. The table is built once per
 * comparator, and compare only reads it.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Declared as a raw Comparator, so it takes Object arguments and casts them itself; sorting
 * anything but PassengerRecord elements fails with ClassCastException at the first comparison that
 * touches such an element.
 */
public final class DepartmentOrderComparator2 implements Comparator {
   // Display order of departments; departments not listed sort last.
   public final Map rankByName;

   /**
    * Ranks run from 1 to 82 with no gaps or repeats, and a lower rank sorts earlier. Each rank is
    * boxed into an Integer local before it is paired with its name.
    */
   public DepartmentOrderComparator2() {
      Integer rank1 = 1;
      Pair2 entry1 = new Pair2("局本部", rank1);
      Integer rank2 = 2;
      Pair2 entry2 = new Pair2("救災救護指揮中心", rank2);
      Integer rank3 = 3;
      Pair2 entry3 = new Pair2("火災預防科", rank3);
      Integer rank4 = 4;
      Pair2 entry4 = new Pair2("災害搶救科", rank4);
      Integer rank5 = 5;
      Pair2 entry5 = new Pair2("緊急救護科", rank5);
      Integer rank6 = 6;
      Pair2 entry6 = new Pair2("火災調查科", rank6);
      Integer rank7 = 7;
      Pair2 entry7 = new Pair2("綜合企劃科", rank7);
      Integer rank8 = 8;
      Pair2 entry8 = new Pair2("減災規劃科", rank8);
      Integer rank9 = 9;
      Pair2 entry9 = new Pair2("整備應變科", rank9);
      Integer rank10 = 10;
      Pair2 entry10 = new Pair2("資通作業科", rank10);
      Integer rank11 = 11;
      Pair2 entry11 = new Pair2("訓練中心", rank11);
      Integer rank12 = 12;
      Pair2 entry12 = new Pair2("秘書室", rank12);
      Integer rank13 = 13;
      Pair2 entry13 = new Pair2("督察室", rank13);
      Integer rank14 = 14;
      Pair2 entry14 = new Pair2("會計室", rank14);
      Integer rank15 = 15;
      Pair2 entry15 = new Pair2("人事室", rank15);
      Integer rank16 = 16;
      Pair2 entry16 = new Pair2("政風室", rank16);
      Integer rank17 = 17;
      Pair2 entry17 = new Pair2("第一大隊大隊部", rank17);
      Integer rank18 = 18;
      Pair2 entry18 = new Pair2("中正中隊", rank18);
      Integer rank19 = 19;
      Pair2 entry19 = new Pair2("華山分隊", rank19);
      Integer rank20 = 20;
      Pair2 entry20 = new Pair2("忠孝分隊", rank20);
      Integer rank21 = 21;
      Pair2 entry21 = new Pair2("泉州分隊", rank21);
      Integer rank22 = 22;
      Pair2 entry22 = new Pair2("古亭分隊", rank22);
      Integer rank23 = 23;
      Pair2 entry23 = new Pair2("城中分隊", rank23);
      Integer rank24 = 24;
      Pair2 entry24 = new Pair2("測試分隊", rank24);
      Integer rank25 = 25;
      Pair2 entry25 = new Pair2("萬華中隊", rank25);
      Integer rank26 = 26;
      Pair2 entry26 = new Pair2("雙園分隊", rank26);
      Integer rank27 = 27;
      Pair2 entry27 = new Pair2("龍山分隊", rank27);
      Integer rank28 = 28;
      Pair2 entry28 = new Pair2("測二分隊", rank28);
      Integer rank29 = 29;
      Pair2 entry29 = new Pair2("文山中隊", rank29);
      Integer rank30 = 30;
      Pair2 entry30 = new Pair2("萬芳分隊", rank30);
      Integer rank31 = 31;
      Pair2 entry31 = new Pair2("景美分隊", rank31);
      Integer rank32 = 32;
      Pair2 entry32 = new Pair2("木柵分隊", rank32);
      Integer rank33 = 33;
      Pair2 entry33 = new Pair2("寶橋分隊", rank33);
      // This entry is built and passed between rank 33 and rank 34, but its value is 82, the
      // highest rank. Order comes only from the stored value, so this department sorts after every
      // other listed one, including rank 81 at the end of the list.
      Integer rank82 = 82;
      Pair2 entry82 = new Pair2("興隆分隊", rank82);
      Integer rank34 = 34;
      Pair2 entry34 = new Pair2("測試中隊", rank34);
      Integer rank35 = 35;
      Pair2 entry35 = new Pair2("第二大隊大隊部", rank35);
      Integer rank36 = 36;
      Pair2 entry36 = new Pair2("大安中隊", rank36);
      Integer rank37 = 37;
      Pair2 entry37 = new Pair2("金華分隊", rank37);
      Integer rank38 = 38;
      Pair2 entry38 = new Pair2("安和分隊", rank38);
      Integer rank39 = 39;
      Pair2 entry39 = new Pair2("復興分隊", rank39);
      Integer rank40 = 40;
      Pair2 entry40 = new Pair2("南港中隊", rank40);
      Integer rank41 = 41;
      Pair2 entry41 = new Pair2("南港分隊", rank41);
      Integer rank42 = 42;
      Pair2 entry42 = new Pair2("舊莊分隊", rank42);
      Integer rank43 = 43;
      Pair2 entry43 = new Pair2("成德分隊", rank43);
      Integer rank44 = 44;
      Pair2 entry44 = new Pair2("信義中隊", rank44);
      Integer rank45 = 45;
      Pair2 entry45 = new Pair2("信義分隊", rank45);
      Integer rank46 = 46;
      Pair2 entry46 = new Pair2("永吉分隊", rank46);
      Integer rank47 = 47;
      Pair2 entry47 = new Pair2("莊敬分隊", rank47);
      Integer rank48 = 48;
      Pair2 entry48 = new Pair2("第三大隊大隊部", rank48);
      Integer rank49 = 49;
      Pair2 entry49 = new Pair2("中山中隊", rank49);
      Integer rank50 = 50;
      Pair2 entry50 = new Pair2("大直分隊", rank50);
      Integer rank51 = 51;
      Pair2 entry51 = new Pair2("松江分隊", rank51);
      Integer rank52 = 52;
      Pair2 entry52 = new Pair2("建國分隊", rank52);
      Integer rank53 = 53;
      Pair2 entry53 = new Pair2("圓山分隊", rank53);
      Integer rank54 = 54;
      Pair2 entry54 = new Pair2("松山中隊", rank54);
      Integer rank55 = 55;
      Pair2 entry55 = new Pair2("八德分隊", rank55);
      Integer rank56 = 56;
      Pair2 entry56 = new Pair2("中崙分隊", rank56);
      Integer rank57 = 57;
      Pair2 entry57 = new Pair2("內湖中隊", rank57);
      Integer rank58 = 58;
      Pair2 entry58 = new Pair2("東湖分隊", rank58);
      Integer rank59 = 59;
      Pair2 entry59 = new Pair2("大湖分隊", rank59);
      Integer rank60 = 60;
      Pair2 entry60 = new Pair2("內湖分隊", rank60);
      Integer rank61 = 61;
      Pair2 entry61 = new Pair2("民權分隊", rank61);
      Integer rank62 = 62;
      Pair2 entry62 = new Pair2("第四大隊大隊部", rank62);
      Integer rank63 = 63;
      Pair2 entry63 = new Pair2("大同中隊", rank63);
      Integer rank64 = 64;
      Pair2 entry64 = new Pair2("建成分隊", rank64);
      Integer rank65 = 65;
      Pair2 entry65 = new Pair2("延平分隊", rank65);
      Integer rank66 = 66;
      Pair2 entry66 = new Pair2("大同分隊", rank66);
      Integer rank67 = 67;
      Pair2 entry67 = new Pair2("士林中隊", rank67);
      Integer rank68 = 68;
      Pair2 entry68 = new Pair2("山仔后分隊", rank68);
      Integer rank69 = 69;
      Pair2 entry69 = new Pair2("天母分隊", rank69);
      Integer rank70 = 70;
      Pair2 entry70 = new Pair2("福安分隊", rank70);
      Integer rank71 = 71;
      Pair2 entry71 = new Pair2("社子分隊", rank71);
      Integer rank72 = 72;
      Pair2 entry72 = new Pair2("劍潭分隊", rank72);
      Integer rank73 = 73;
      Pair2 entry73 = new Pair2("雙溪分隊", rank73);
      Integer rank74 = 74;
      Pair2 entry74 = new Pair2("後港分隊", rank74);
      Integer rank75 = 75;
      Pair2 entry75 = new Pair2("北投中隊", rank75);
      Integer rank76 = 76;
      Pair2 entry76 = new Pair2("陽明山分隊", rank76);
      Integer rank77 = 77;
      Pair2 entry77 = new Pair2("光明分隊", rank77);
      Integer rank78 = 78;
      Pair2 entry78 = new Pair2("關渡分隊", rank78);
      Integer rank79 = 79;
      Pair2 entry79 = new Pair2("石牌分隊", rank79);
      Integer rank80 = 80;
      Pair2 entry80 = new Pair2("秀山分隊", rank80);
      Integer rank81 = 81;
      // mapOf receives the pairs in construction order; compare never depends on that order, only
      // on each name's stored rank.
      this.rankByName = MapFactory.mapOf(entry1, entry2, entry3, entry4, entry5, entry6, entry7, entry8, entry9, entry10, entry11, entry12, entry13, entry14, entry15, entry16, entry17, entry18, entry19, entry20, entry21, entry22, entry23, entry24, entry25, entry26, entry27, entry28, entry29, entry30, entry31, entry32, entry33, entry82, entry34, entry35, entry36, entry37, entry38, entry39, entry40, entry41, entry42, entry43, entry44, entry45, entry46, entry47, entry48, entry49, entry50, entry51, entry52, entry53, entry54, entry55, entry56, entry57, entry58, entry59, entry60, entry61, entry62, entry63, entry64, entry65, entry66, entry67, entry68, entry69, entry70, entry71, entry72, entry73, entry74, entry75, entry76, entry77, entry78, entry79, entry80, new Pair2("福國分隊", rank81));
   }

   @Override
   public final int compare(Object first, Object second) {
      PassengerRecord left = (PassengerRecord)first;
      PassengerRecord right = (PassengerRecord)second;
      // Calling getClass on a null argument throws NullPointerException, so a null record fails
      // here before any field is read; the returned class is discarded.
      left.getClass();
      right.getClass();
      String leftDepartment = left.department;
      Map ranks = this.rankByName;
      Integer leftRank = (Integer)ranks.get(leftDepartment);
      // A department missing from the table falls back to Integer.MAX_VALUE, which is above every
      // listed rank, since the highest is 82. Example: a record from the rank-1 department against
      // one from an unlisted department gives Checks2.compare the pair 1 and Integer.MAX_VALUE,
      // while two unlisted records give it two equal values.
      int leftValue = leftRank != null ? leftRank.intValue() : Integer.MAX_VALUE;
      Integer rightRank = (Integer)ranks.get(right.department);
      // The right side gets the same lookup and fallback inline, and keeping both fallbacks
      // identical is what makes unlisted departments tie with each other.
      return Checks2.compare(leftValue, rightRank != null ? rightRank.intValue() : Integer.MAX_VALUE);
   }
}
