/*
 * Static helpers with no shared state. They cover small arithmetic formulas, string concatenation
 * and StringBuilder appends. A few wrappers pass values to d.c.b.a calls, read a binder from a
 * Parcel or append RecyclerView output. Of these, only newBuilderWith1 is called elsewhere in this
 * document; LuckyNumberRunnable uses it to turn a digit or char into text.
 */
package util.text;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import c.l.b.m;

import d.c.b.a.g.g.l0;

import java.util.List;
import java.util.Random;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    /**
     * Computes (value - center) * scale + target; e.g. value 5, center 2, scale 3 and target 1
     * gives 10.
     */
    public static float scaleAndOffset(float value, float center, float scale, float target) {
        return (value - center) * scale + target;
    }

    public static int sumInts(int one, int two, int three, int four) {
        return one + two + three + four;
    }

    /**
     * The concatenation uses the m value's toString, or the text "null" when it is null.
     */
    public static String concatWithObject(String prefix, m length, String suffix) {
        return prefix + length + suffix;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends to the caller's builder, which keeps the new text; the returned string also includes
     * anything already in the builder.
     */
    public static String appendTwoToString(StringBuilder builder, String firstSuffix, String secondSuffix) {
        builder.append(firstSuffix); builder.append(secondSuffix); return builder.toString();
    }

    public static String appendThreeToString(StringBuilder builder, String firstSuffix, String secondSuffix, String thirdSuffix) {
        builder.append(firstSuffix); builder.append(secondSuffix); builder.append(thirdSuffix); return builder.toString();
    }

    public static String appendFourToString(StringBuilder builder, String one, String two, String three, String four) {
        builder.append(one); builder.append(two); builder.append(three); builder.append(four); return builder.toString();
    }

    /**
     * The position description comes first, then the message.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String message) {
        builder.append(parser.getPositionDescription());
        builder.append(message);
        return builder.toString();
    }

    public static StringBuilder newBuilderWith1(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWith2(String one, String two) {
        return new StringBuilder().append(one).append(two);
    }

    public static StringBuilder newBuilderWith3(String prefix, String suffix, String last) {
        return (new StringBuilder()).append(prefix).append(suffix).append(last);
    }

    /**
     * Multiplies before the integer division, so 7, 3, 2, 1 gives 21 / 2 = 10, plus 1 = 11; the
     * product can overflow int.
     */
    public static int scaleDivideAdd(int value, int numerator, int denominator, int addend) {
        return value * numerator / denominator + addend;
    }

    public static void appendFourInPlace(StringBuilder builder, String str1, String str2, String str3, String str4) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }

    /**
     * nextInt(max) yields 0 to max - 1 and throws IllegalArgumentException unless max is positive;
     * max 10, min 1 and offset 0 give 1 to 10.
     */
    public static int randomOffset(Random r, int max, int min, int offset) {
        return r.nextInt(max) + min + offset;
    }

    /**
     * Passes tag and tr to n4, then returns a new RemoteException that carries neither of them.
     */
    public static RemoteException toRemoteException(String tag, Throwable tr) {
        d.c.b.a.c.a.n4(tag, tr);
        return new RemoteException();
    }

    /**
     * The parcel is recycled after the read, so the caller must not use it afterwards.
     */
    public static d.c.b.a.e.a readBinder(Parcel parcel) {
        d.c.b.a.e.a wrapper = d.c.b.a.e.a.a_2.e0(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * X0 receives eq's name, target and the list before get(index), which throws
     * IndexOutOfBoundsException when index is outside the list.
     */
    public static Object getListItem(l0 eq, int target, List list, int index) {
        d.c.b.a.c.a.X0(eq.name(), target, list);
        return list.get(index);
    }

    /**
     * capacity only sizes the builder at first; buildString(16, "id", 7) gives "id7".
     */
    public static String buildString(int capacity, String prefix, int number) {
        return (new StringBuilder(capacity)).append(prefix).append(number).toString();
    }

    /**
     * For example, prefix "x", 3, "-" and 4 give "x3-4".
     */
    public static String buildStringFive(int capacity, String prefix, int first, String separator, int second) {
        return new StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * Appends whatever view.A() returns, then returns the builder's full text.
     */
    public static String appendViewText(RecyclerView view, StringBuilder builder) {
        builder.append(view.A());
        return builder.toString();
    }
}
