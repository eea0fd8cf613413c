/*
 * Holds a fixed catalogue of consumable product ids as strings and hands it out through a single
 * getter. The ids live in one static list that the constructor fills, so the list stays empty
 * until some code has constructed an instance, and every instance reads the same list. Nothing in
 * the class looks up, matches or filters the ids; that is left to whoever calls the getter.
 */
package com.google.android.gbilling;

import java.util.ArrayList;
import java.util.List;

public class BillingIds {
    /**
     * Static, so it is shared by all instances and outlives any one of them. Each constructor call
     * appends the whole set to whatever is already there rather than replacing it, so after two
     * constructions every id appears twice.
     */
    private static final List<String> allConsumableIdList = new ArrayList<>();

    /**
     * Appends the ids one at a time in the order written, and ArrayList keeps that order. It is
     * not numeric order: after "1662" the entries drop back to "1613" before climbing again to
     * "1671". The ids are strings, so callers comparing against them need string equality, not
     * numeric values.
     */
    public BillingIds(){
        allConsumableIdList.add("1001");
        allConsumableIdList.add("1002");
        allConsumableIdList.add("1003");
        allConsumableIdList.add("1004");
        allConsumableIdList.add("1005");
        allConsumableIdList.add("1006");
        allConsumableIdList.add("1007");
        allConsumableIdList.add("1008");
        allConsumableIdList.add("1009");
        allConsumableIdList.add("1010");
        allConsumableIdList.add("1011");
        allConsumableIdList.add("1012");
        allConsumableIdList.add("1101");
        allConsumableIdList.add("1111");
        allConsumableIdList.add("1112");
        allConsumableIdList.add("1121");
        allConsumableIdList.add("1122");
        allConsumableIdList.add("1123");
        allConsumableIdList.add("1124");
        allConsumableIdList.add("1131");
        allConsumableIdList.add("1132");
        allConsumableIdList.add("1133");
        allConsumableIdList.add("1134");
        allConsumableIdList.add("1135");
        allConsumableIdList.add("1201");
        allConsumableIdList.add("1202");
        allConsumableIdList.add("1203");
        allConsumableIdList.add("1301");
        allConsumableIdList.add("1302");
        allConsumableIdList.add("1303");
        allConsumableIdList.add("1304");
        allConsumableIdList.add("1305");
        allConsumableIdList.add("1401");
        allConsumableIdList.add("1402");
        allConsumableIdList.add("1501");
        allConsumableIdList.add("1502");
        allConsumableIdList.add("1503");
        allConsumableIdList.add("1504");
        allConsumableIdList.add("1505");
        allConsumableIdList.add("1506");
        allConsumableIdList.add("1507");
        allConsumableIdList.add("1508");
        allConsumableIdList.add("1601");
        allConsumableIdList.add("1602");
        allConsumableIdList.add("1603");
        allConsumableIdList.add("1604");
        allConsumableIdList.add("1605");
        allConsumableIdList.add("1606");
        allConsumableIdList.add("1607");
        allConsumableIdList.add("1608");
        allConsumableIdList.add("1659");
        allConsumableIdList.add("1660");
        allConsumableIdList.add("1661");
        allConsumableIdList.add("1662");
        allConsumableIdList.add("1613");
        allConsumableIdList.add("1614");
        allConsumableIdList.add("1615");
        allConsumableIdList.add("1616");
        allConsumableIdList.add("1671");
        allConsumableIdList.add("1672");
        allConsumableIdList.add("1673");
        allConsumableIdList.add("1674");
        allConsumableIdList.add("1675");
        allConsumableIdList.add("1676");
        allConsumableIdList.add("1677");
        allConsumableIdList.add("1678");
        allConsumableIdList.add("1679");
        allConsumableIdList.add("1680");
        allConsumableIdList.add("1681");
        allConsumableIdList.add("1682");
        allConsumableIdList.add("1683");
        allConsumableIdList.add("1684");
        allConsumableIdList.add("1685");
        allConsumableIdList.add("1686");
        allConsumableIdList.add("1687");
        allConsumableIdList.add("1688");
        allConsumableIdList.add("1689");
        allConsumableIdList.add("1690");
        allConsumableIdList.add("1691");
        allConsumableIdList.add("1692");
        allConsumableIdList.add("1693");
        allConsumableIdList.add("1694");
        allConsumableIdList.add("1711");
        allConsumableIdList.add("1712");
        allConsumableIdList.add("1713");
        allConsumableIdList.add("1714");
        allConsumableIdList.add("1715");
        allConsumableIdList.add("1716");
        allConsumableIdList.add("1717");
        allConsumableIdList.add("1801");
        allConsumableIdList.add("1802");
        allConsumableIdList.add("1901");
        allConsumableIdList.add("1902");
        allConsumableIdList.add("1903");
        allConsumableIdList.add("1906");
        allConsumableIdList.add("1907");
        allConsumableIdList.add("1908");
        allConsumableIdList.add("1911");
        allConsumableIdList.add("1912");
        allConsumableIdList.add("1913");
        allConsumableIdList.add("1916");
        allConsumableIdList.add("1917");
        allConsumableIdList.add("1918");
        allConsumableIdList.add("2001");
        allConsumableIdList.add("2002");
        allConsumableIdList.add("2101");
        allConsumableIdList.add("2102");

    }


    /**
     * Returns the live static list itself, not a copy, so anything a caller adds or removes is
     * seen by every other holder. If no constructor has run yet, it returns an empty list.
     */
    public List<String> GetConsumableIdList(){
        return allConsumableIdList;
    }




}
