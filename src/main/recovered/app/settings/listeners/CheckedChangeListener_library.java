// Library code that the shrinker merged into CheckedChangeListener (the default branch forwards to
// Material Chip's own checked-change listener, an internal field); the real Material library serves
// it and no app code constructs this kind. Kept as recovered, not compiled.
package app.settings.listeners;

            /**
             * The default branch hands the event on to the listener stored on the Chip. If none is
             * set, the event is dropped, and v and t pass through unchanged.
             */
            default:
                CompoundButton.OnCheckedChangeListener listener = ((Chip) target).z;
                if (listener != null) {
                    listener.onCheckedChanged(v, t);
                }
