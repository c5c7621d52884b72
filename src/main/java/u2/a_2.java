package u2;

import android.os.Build;

import app.truefalse.f_2;

import app.reminder.p_2;

/**
 * Constraint check whose behaviour in a, b and e depends only on f.
 */
public final class a_2 extends b_2 {
    // Selects which constraint this controller checks.
    public final int f;

    /**
     * This constructor always sets f to 1.
     */
    public a_2(v2.a_2 tracker) {
        super(tracker);
        f = 1;
        f_2.u(tracker, "tracker");
    }

    /**
     * Every branch does the same null check, so type only matters later, through f.
     */
    public a_2(v2.f_2 tracker, int type) {
        super(tracker);
        this.f = type;
        switch (type) {
            case 1:
                f_2.u(tracker, "tracker");
                return;
            case 2:
                f_2.u(tracker, "tracker");
                return;
            case 3:
                f_2.u(tracker, "tracker");
                return;
            default:
                f_2.u(tracker, "tracker");
                return;
        }
    }

    @Override
    public final boolean a(p_2 workSpec) {
        // f is expected to be 0 to 3. Any other value falls through to default and reads j.e.
        switch (this.f) {
            case 0:
                f_2.u(workSpec, "workSpec");
                return workSpec.j.b;
            case 1:
                f_2.u(workSpec, "workSpec");
                return workSpec.j.d;
            case 2:
                f_2.u(workSpec, "workSpec");
                return workSpec.j.a == 2;
            case 3:
                f_2.u(workSpec, "workSpec");
                int networkType = workSpec.j.a;
                // Network type 6 counts only on SDK 30 and above. Type 3 counts on every level.
                return networkType == 3 || (Build.VERSION.SDK_INT >= 30 && networkType == 6);
            default:
                f_2.u(workSpec, "workSpec");
                return workSpec.j.e;
        }
    }

    @Override
    public final boolean b(Object value) {
        // Every branch except 2 and 3 casts value to Boolean, so passing any other type throws
        // ClassCastException.
        switch (this.f) {
            case 0:
                return !((Boolean) value).booleanValue();
            case 1:
                boolean hasTransport = ((Boolean) value).booleanValue();
                switch (this.f) {
                    case 0:
                        return (!hasTransport);
                    default:
                        return (!hasTransport);
                }
            case 2:
                return e((t2.a_2) value);
            case 3:
                return e((t2.a_2) value);
            default:
                return !((Boolean) value).booleanValue();
        }
    }

    public final boolean e(t2.a_2 value) {
        switch (this.f) {
            case 2:
                f_2.u(value, "value");
                // On SDK 26 and above, the result is false only when both a and b are true. Below
                // that, only a is checked.
                return (Build.VERSION.SDK_INT >= 26 ? (!value.a || !value.b) : !value.a);
            default:
                f_2.u(value, "value");
                // Used for every f other than 2. This branch ignores b and reads c instead.
                return (!value.a || value.c);
        }
    }
}
