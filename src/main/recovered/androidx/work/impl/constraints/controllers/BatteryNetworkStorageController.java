/*
 * Five WorkManager constraint controllers share one class, with f choosing the rule: 0 charging, 1
 * battery not low, 2 any connected network, 3 unmetered network, and any other value storage not
 * low. hasConstraint tells whether a WorkSpec asks for that rule, isConstrained turns the
 * tracker's latest value into wait or go, and getReason gives the stop reason to report. The
 * battery and storage modes read a Boolean from the tracker, and the network modes read a
 * NetworkState, which e judges.
 */
package androidx.work.impl.constraints.controllers;

import android.os.Build;


import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;

/**
 * WorkManager's battery charging, battery not low, network connected, network unmetered and
 * storage not low controllers in one class: f selects which constraint hasConstraint,
 * isConstrained, getReason and e check.
 */
public final class BatteryNetworkStorageController extends ConstraintController {
    // Selects which constraint this controller checks.
    public final int f;

    /**
     * This constructor always sets f to 1.
     */
    public BatteryNetworkStorageController(androidx.work.impl.constraints.trackers.BatteryNotLowTracker tracker) {
        // Java runs super first, so the tracker reaches ConstraintController before its null check
        // here.
        super(tracker);
        f = 1;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

    /**
     * Every branch does the same null check, so type only matters later, through f.
     */
    public BatteryNetworkStorageController(androidx.work.impl.constraints.trackers.ConstraintTracker tracker, int type) {
        // f is stored before the switch, so every later method sees the chosen mode whichever
        // branch runs.
        super(tracker);
        this.f = type;
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                return;
            default:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                return;
        }
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // f is expected to be 0 to 3. Any other value falls through to default and reads requiresStorageNotLow.
        switch (this.f) {
            case 0:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresCharging();
            case 1:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresBatteryNotLow();
            case 2:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                // Only CONNECTED counts in this mode; UNMETERED is claimed by mode 3, and other
                // required network types by neither.
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                NetworkType networkType = workSpec.constraints.getRequiredNetworkType();
                // Network type 6 counts only on SDK 30 and above. Type 3 counts on every level.
                return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
            default:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresStorageNotLow();
        }
    }

    @Override
    public final boolean isConstrained(Object value) {
        // Every branch except 2 and 3 casts value to Boolean, so passing any other type throws
        // ClassCastException.
        switch (this.f) {
            case 0:
                // The tracker's true means the condition holds, so it is negated: charging gives
                // false and the work may run.
                return !((Boolean) value).booleanValue();
            case 1:
                boolean batteryNotLow = ((Boolean) value).booleanValue();
                switch (this.f) {
                    case 0:
                        return (!batteryNotLow);
                    default:
                        return (!batteryNotLow);
                }
            case 2:
                return e((NetworkState) value);
            case 3:
                return e((NetworkState) value);
            default:
                // The storage mode negates too: storage not low false means the work waits.
                return !((Boolean) value).booleanValue();
        }
    }

    @Override
    public final int getReason() {
        switch (this.f) {
            case 0:
                return WorkInfo.STOP_REASON_CONSTRAINT_CHARGING;
            case 1:
                return WorkInfo.STOP_REASON_CONSTRAINT_BATTERY_NOT_LOW;
            case 2:
            case 3:
                // Both network modes give the same connectivity stop reason, so the reason alone
                // does not tell connected from unmetered.
                return WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY;
            default:
                return WorkInfo.STOP_REASON_CONSTRAINT_STORAGE_NOT_LOW;
        }
    }

    /**
     * Judges a network state for the network modes and returns true when the work must wait.
     */
    public final boolean e(NetworkState value) {
        switch (this.f) {
            case 2:
                Intrinsics.checkNotNullParameter(value, "value");
                // On SDK 26 and above, the result is false only when the network is both connected
                // and validated. Below that, only isConnected is checked.
                return (Build.VERSION.SDK_INT >= 26 ? (!value.isConnected() || !value.isValidated()) : !value.isConnected());
            default:
                Intrinsics.checkNotNullParameter(value, "value");
                // Used for every f other than 2. This branch ignores isValidated and reads isMetered instead.
                return (!value.isConnected() || value.isMetered());
        }
    }
}
