/*
 * Resolves command-line arguments of the form type/name to values in R's nested classes by
 * reflection and prints each as hex. For styleable entries, it also prints the attribute id that
 * the index selects.
 */
import java.lang.reflect.Field;

import com.telrelor.promolib.R;

public class Example {
    public static void main(String[] args) {
        for (String arg : args) {
            int slash = arg.indexOf('/');
            try {
                // With no slash, Math.max gives no type part, so no nested class matches and the
                // catch reports the argument.
                Class<?> type = Class.forName(R.class.getName() + "$" + arg.substring(0, Math.max(slash, 0)));
                Field field = type.getField(arg.substring(slash + 1));
                int value = field.getInt(null);
                if (type == R.styleable.class) {
                    // The field name's prefix before the first underscore names the array the
                    // index reads from, e.g. QWAdView_x indexes QWAdView.
                    String table = field.getName().substring(0, field.getName().indexOf('_'));
                    int[] attrs = (int[]) type.getField(table).get(null);
                    System.out.printf("%s %d -> 0x%08x%n", arg, value, attrs[value]);
                } else {
                    System.out.printf("%s 0x%08x%n", arg, value);
                }
            } catch (ReflectiveOperationException | IllegalArgumentException e) {
                System.out.println(arg + ": no such resource");
            }
        }
    }
}
