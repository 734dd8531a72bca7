/*
 * Sorts lists in place by reading named fields through reflection, and filters ticker and
 * trading-pair lists against the pair and futures lists held by DigitsUtils. Each public sort
 * wraps Collections.sort in a comparator that walks the key names in order and stops at the first
 * key that differs. Every key goes through one of two compareObject overloads, which fetch the
 * values with forceGetFieldValue or forceGetSuperFieldValue and then compare them as numbers,
 * zero-padded dates or strings. The check methods and removeDuplicatedData change the list passed
 * in, and the check methods return that same list.
 */
package com.melverex.exchange.utils;

import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.evleza.klinelib.util.DoubleUtil;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 根据list中的key来排序
 */
public class ListUtils {

    /**
     * 按照数组中的字段顺序，通过反射从指定类型的父类取出字段的值比较
     *
     * @param list
     * @param isAsc
     * @param sortnameArr
     * @param <E>
     */
    public static <E> void sortSuper(List<E> list,
            final boolean isAsc, final String... sortnameArr) {
        // Keys are compared one after another. With keys "price" and "name", two items with equal
        // prices are ordered by name. A pair that is equal on every key compares as 0, and
        // Collections.sort is stable, so such a pair keeps its original order. If reading a field
        // throws, the trace is printed and the result from the keys already compared is returned.
        Collections.sort(list, new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                int ret = 0;
                try {
                    for (int i = 0; i < sortnameArr.length; i++) {
                        // true reads every key from the element's direct superclass only, so a
                        // field declared two levels up is not found.
                        ret = compareObject(sortnameArr[i], isAsc, a, b, true);
                        if (ret != 0) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return ret;
            }
        });
    }

    /**
     * 按照数组中的字段顺序，通过反射从指定类型本身取出字段的值比较
     *
     * @param list
     * @param isAsc       升降序
     * @param sortnameArr 利用java反射排序,sortnameArr为字段名
     * @param <E>
     */
    public static <E> void sort(List<E> list,
            final boolean isAsc, final String... sortnameArr) {
        // Keys are looked up on the runtime class itself, so a key inherited from a parent throws
        // NoSuchFieldException, which the catch below swallows.
        Collections.sort(list, new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                int ret = 0;
                try {
                    for (int i = 0; i < sortnameArr.length; i++) {
                        ret = compareObject(sortnameArr[i], isAsc, a, b, false);
                        if (ret != 0) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return ret;
            }
        });
    }

    /**
     * 按照数组中的字段顺序，通过反射从指定类型fieldName字段中取出字段的值比较
     *
     * @param list
     * @param fieldName
     * @param isAsc       升降序
     * @param sortnameArr 利用java反射排序,sortnameArr为字段名
     * @param <E>
     */
    public static <E> void sort(List<E> list, final String fieldName,
            final boolean isAsc, final String... sortnameArr) {
        Collections.sort(list, new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                int ret = 0;
                try {
                    for (int i = 0; i < sortnameArr.length; i++) {
                        // Each key is read from the object held in the element's fieldName field,
                        // not from the element itself, and the same direction applies to every
                        // key.
                        ret = compareObject(sortnameArr[i], isAsc, fieldName, a,
                                b);
                        if (ret != 0) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return ret;
            }
        });
    }

    /**
     * 按照数组中的字段顺序以及对应的升降序，通过反射从指定类型本身取出字段的值比较 <br>
     * <b>升降序数组要与字段数组元素数量及顺序一一对应，即sortnameArr[i]字段对应typeArr[i]顺序</b>
     *
     * @param list
     * @param sortnameArr 字段数组
     * @param typeArr     升降序数组
     * @param <E>
     */
    public static <E> void sort(List<E> list,
            final String[] sortnameArr, final boolean[] typeArr) {
        // The lengths are checked before sorting, so a mismatch throws without touching the list.
        // With keys {"type","time"} and {true,false}, types sort ascending and, within one type,
        // times sort descending.
        if (sortnameArr.length != typeArr.length) {
            throw new RuntimeException(
                    "属性数组元素个数和升降序数组元素个数不相等");
        }
        Collections.sort(list, new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                int ret = 0;
                try {
                    for (int i = 0; i < sortnameArr.length; i++) {
                        ret = compareObject(sortnameArr[i], typeArr[i], a, b,
                                false);
                        if (ret != 0) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return ret;
            }
        });
    }

    /**
     * isTest true reads the key from the direct superclass; false reads it from the element's own
     * class. A null sorts after any non-null value; two nulls compare as equal, so the next key
     * decides.
     */
    private static <E> int compareObject(String sortnameArr, boolean isAsc,
            E a,
            E b, boolean isTest) throws Exception {
        int ret;
        Object o1;
        Object o2;
        if (isTest) {
            o1 = forceGetSuperFieldValue(a, sortnameArr);
            o2 = forceGetSuperFieldValue(b, sortnameArr);
        } else {
            o1 = forceGetFieldValue(a, sortnameArr);
            o2 = forceGetFieldValue(b, sortnameArr);
        }

        if (o1 == null || o2 == null) {
            ret = o1 == o2 ? 0 : (o1 == null ? 1 : -1);
            return ret;
        }

        String key1 = o1.toString();
        String key2 = o2.toString();

		/*
         * 1.比较数字
		 * 2.尝试比较时间
		 * 3.都不是数字,且不是日期类型则按字符串比较
		 */
        if (o1 instanceof Number && o2 instanceof Number || isNumeric(key1) && isNumeric(key2)) {
            // Numbers, and strings that hold numbers (such as prices), are compared by value
            // through their string form, so mixed types such as Integer 5 and Long 10, or "9.5"
            // and "10.2", still sort numerically.
            if (isAsc) {
                ret = DoubleUtil.parseDoubleObject(key1)
                        .compareTo(DoubleUtil.parseDoubleObject(key2));
            } else {
                ret = DoubleUtil.parseDoubleObject(key2)
                        .compareTo(DoubleUtil.parseDoubleObject(key1));
            }
        } else {
            // Date.toString would not sort by time, so each date is replaced by its millisecond
            // value, left-padded to the width of the larger one. With 999 and 1000 the width is 4,
            // giving "0999" and "1000", which compare as text in the same order as the numbers.
            if (o1 instanceof Date && o2 instanceof Date) {
                long v1 = ((Date) o1).getTime();
                long v2 = ((Date) o2).getTime();
                int ll = Long.toString(Math.max(v1, v2)).length();
                key1 = addZero2Str(v1, ll);
                key2 = addZero2Str(v2, ll);
            }
            // Anything else compares as strings. When both strings start with "-", the result is
            // inverted.
            if (isAsc) {
                ret = key1.compareTo(key2) * isBothNegative(key1, key2);
            } else {
                ret = key2.compareTo(key1) * isBothNegative(key1, key2);
            }
        }
        return ret;
    }

    /**
     * As in the other overload, a null value sorts after any non-null value. A null outer value
     * throws, and the calling comparator then treats the pair as equal.
     */
    private static <E> int compareObject(String sortnameArr, boolean isAsc,
            String fieldName,
            E a, E b) throws Exception {
        int ret;
        // Two reflective reads per element: first fieldName on the element, then sortnameArr on
        // the class of the object found there. A missing field at either level throws.
        Object o1 = forceGetFieldValue(forceGetFieldValue(a, fieldName),
                sortnameArr);
        Object o2 = forceGetFieldValue(forceGetFieldValue(b, fieldName),
                sortnameArr);
        if (o1 == null || o2 == null) {
            ret = o1 == o2 ? 0 : (o1 == null ? 1 : -1);
            return ret;
        }
        String key1 = o1.toString();
        String key2 = o2.toString();
        if (o1 instanceof Number && o2 instanceof Number || isNumeric(key1) && isNumeric(key2)) {
            if (isAsc) {
                ret = DoubleUtil.parseDoubleObject(key1)
                        .compareTo(DoubleUtil.parseDoubleObject(key2));
            } else {
                ret = DoubleUtil.parseDoubleObject(key2)
                        .compareTo(DoubleUtil.parseDoubleObject(key1));
            }
        } else {
            if (o1 instanceof Date && o2 instanceof Date) {
                long v1 = ((Date) o1).getTime();
                long v2 = ((Date) o2).getTime();
                int ll = Long.toString(Math.max(v1, v2)).length();
                key1 = addZero2Str(v1, ll);
                key2 = addZero2Str(v2, ll);
            }
            if (isAsc) {
                ret = key1.compareTo(key2) * isBothNegative(key1, key2);
            } else {
                ret = key2.compareTo(key1) * isBothNegative(key1, key2);
            }
        }
        return ret;
    }

    /**
     * Returns -1 only when both keys start with a minus sign, else 1. Because the caller
     * multiplies by it, an ascending sort of "-a" and "-b" puts "-b" first.
     */
    private static int isBothNegative(String key1, String key2) {
        int is = 1;
        if (key1.startsWith("-") && key2.startsWith("-")) {
            is = -1;
        }
        return is;
    }

    /**
     * Formats with no grouping and exactly count integer digits, so 42 with count 5 gives "00042".
     * A longer value would keep only its last count digits, but the callers here pass the width of
     * the larger value. The formatter follows the default locale.
     */
    public static String addZero2Str(Number number, int count) {
        // 获取格式化对象
        NumberFormat nf = NumberFormat.getInstance();
        // 设置是否使用分组
        nf.setGroupingUsed(false);
        // 设置最大整数位数
        nf.setMaximumIntegerDigits(count);
        // 设置最小整数位数
        nf.setMinimumIntegerDigits(count);
        return nf.format(number);
    }

    /**
     * 先设置Accessible(true)再获取值
     *
     * @param obj
     * @param fieldName
     * @return
     * @throws Exception
     */
    public static Object forceGetFieldValue(Object obj, String fieldName)
            throws Exception {
        // getDeclaredField searches only the runtime class of obj and throws NoSuchFieldException
        // when the name is absent. A null obj throws NullPointerException here.
        Field field = obj.getClass().getDeclaredField(fieldName);
        // Access is opened only for the read and then set back to its earlier flag.
        boolean isAccessible = field.isAccessible();
        Object object;
        // 先设置Accessible(true)再获取值
        if (!isAccessible) {
            // 设置对象的访问权限，保证对private的属性的访问
            field.setAccessible(true);
            object = field.get(obj);
            // 恢复对象的访问权限
            field.setAccessible(isAccessible);
        } else {
            object = field.get(obj);
        }
        return object;
    }

    /**
     * 获取父类字段
     *
     * @param obj
     * @param fieldName
     * @return
     * @throws Exception
     */
    public static Object forceGetSuperFieldValue(Object obj, String fieldName)
            throws Exception {
        // Looks exactly one level up, so fields of a grandparent class are not found.
        Class<?> superclass = obj.getClass().getSuperclass();
        Field field2 = superclass.getDeclaredField(fieldName);
        boolean isAccessible = field2.isAccessible();
        Object object;
        // 先设置Accessible(true)再获取值
        if (!isAccessible) {
            // 设置对象的访问权限，保证对private的属性的访问
            field2.setAccessible(true);
            object = field2.get(obj);
            // 恢复对象的访问权限
            field2.setAccessible(isAccessible);
        } else {
            object = field2.get(obj);
        }
        return object;
    }

    /**
     * 方法名：isNumeric
     * <br>功能描述：判断字符串是否是数字
     *
     * @param str
     * @return boolean
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        try {
            // BigDecimal's parser decides: "12", "-3.5" and "1E5" pass, while "12a" or " 12" with
            // a leading space throw and give false.
            new BigDecimal(str);
        } catch (Exception e) { //异常 说明包含非数字。
            return false;
        }
        return true;

    }


    /**
     * Keeps an entry only if it is non-null, has a symbol, passes checkContainSymbol and has a
     * numeric c value. The null tests run first, so checkContainSymbol never gets a null entry.
     * Removal goes through the iterator, so the list must support remove. A null list gives null.
     */
    public static List<CoinListWebSocket> checkList(List<CoinListWebSocket> coinListWebSocketList){
        if (coinListWebSocketList == null) return null;
        for (Iterator<CoinListWebSocket> iterator = coinListWebSocketList.iterator(); iterator.hasNext(); ) {
            CoinListWebSocket socketBinderList = iterator.next();
            if (socketBinderList == null || socketBinderList.getS() == null || !checkContainSymbol(socketBinderList) || !ListUtils.isNumeric(socketBinderList.getC())) {
                iterator.remove();
            }
        }
        return coinListWebSocketList;
    }


    /**
     * The pair is found with indexOf on a CoinLimit built from the symbol, so the match rests on
     * CoinLimit's equals. A spot pair is accepted when its status is exactly "enable" or
     * "readOnly" in any letter case.
     */
    public static boolean checkContainSymbol(CoinListWebSocket coinListWebSocket) {
        CoinLimit coinLimit = new CoinLimit(coinListWebSocket.getS());
        int index = DigitsUtils.getInstance().getTradingPairList().indexOf(coinLimit);

        if (index < 0) {
            return false;
        }

        CoinLimit coinLimit1= DigitsUtils.getInstance().getTradingPairList().get(index);
        return "spot".equals(coinLimit1.getType()) && ("enable".equals(coinLimit1.getStatus())||"readOnly".equalsIgnoreCase(coinLimit1.getStatus()));
    }

    /**
     * Stricter than checkContainSymbol: a "readOnly" spot pair gives false, and only "enable"
     * passes.
     */
    public static boolean checkIsSpot(CoinListWebSocket coinListWebSocket) {
        CoinLimit coinLimit = new CoinLimit(coinListWebSocket.getS());
        int index = DigitsUtils.getInstance().getTradingPairList().indexOf(coinLimit);
        if (index < 0) {
            return false;
        }
        CoinLimit coinLimit1= DigitsUtils.getInstance().getTradingPairList().get(index);
        return "spot".equals(coinLimit1.getType()) && "enable".equals(coinLimit1.getStatus());
    }



    private static boolean checkIsFuture(List<CoinLimit> futuresList, CoinListWebSocket coinListWebSocket) {
        CoinLimit coinLimit = new CoinLimit(coinListWebSocket.getS());
        return futuresList.contains(coinLimit);
    }

    private static boolean checkIsFuture(List<CoinLimit> futuresList, CoinLimit coinListWebSocket) {
        return futuresList.contains(coinListWebSocket);
    }


    /**
     * The futures list is fetched once and reused for every entry. An entry is dropped when it is
     * null, has no symbol, has a c value that DoubleUtil parses to 0, or is not in the futures
     * list.
     */
    public static List<CoinListWebSocket> checkFpList(List<CoinListWebSocket> coinListWebSocketList) {
        if (coinListWebSocketList == null) return null;
        List<CoinLimit> futuresList = DigitsUtils.getInstance().getFuturesList();
        for (Iterator<CoinListWebSocket> iterator = coinListWebSocketList.iterator(); iterator.hasNext(); ) {
            CoinListWebSocket coinListWebSocket = iterator.next();
            CoinListWebSocket socketBinderList = coinListWebSocket;
            if (null == socketBinderList || socketBinderList.getS() == null || DoubleUtil.parseDouble(socketBinderList.getC()) == 0 || !checkIsFuture(futuresList, coinListWebSocket)) {
                iterator.remove();
            }
        }
        return coinListWebSocketList;
    }
    /**
     * The same filter for CoinLimit entries, matched on the whole object, with no price test.
     */
    public static List<CoinLimit> checkFpListLimit(List<CoinLimit> coinListWebSocketList) {
        if (coinListWebSocketList == null) return null;
        List<CoinLimit> futuresList = DigitsUtils.getInstance().getFuturesList();
        for (Iterator<CoinLimit> iterator = coinListWebSocketList.iterator(); iterator.hasNext(); ) {
            CoinLimit coinListWebSocket = iterator.next();
            CoinLimit socketBinderList = coinListWebSocket;
            if (null == socketBinderList || socketBinderList.getSymbol() == null ||  !checkIsFuture(futuresList, coinListWebSocket)) {
                iterator.remove();
            }
        }
        return coinListWebSocketList;
    }


    /**
     * Keeps the first occurrence of each element, judged by equals and hashCode, in the original
     * order, so [a, b, a, c] becomes [a, b, c] and at most one null stays. The argument is cleared
     * and refilled, so every holder of this list reference sees the result.
     */
    public static <T> void removeDuplicatedData(List<T> list) {
        Set<T> set = new HashSet<>();
        List<T> newList = new ArrayList<>();
        for (T item : list) {
            if (set.add(item)) {
                newList.add(item);
            }
        }
        list.clear();
        list.addAll(newList);
    }
}
