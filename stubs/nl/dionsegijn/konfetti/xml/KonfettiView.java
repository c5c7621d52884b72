// Stand-in for the konfetti widget nl.dionsegijn.konfetti.xml.KonfettiView, written for this
// project: a View inflatable from XML whose start(Party...) draws, instead of a particle system, a
// ring of a few coloured dots spreading out from each party's position for its emitting time.
package nl.dionsegijn.konfetti.xml;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.Position;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KonfettiView extends View {
    private static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA, Color.CYAN};
    private static final int DOTS = 12;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Party> parties = new ArrayList<>();
    private long startTime;

    public KonfettiView(Context context) {
        super(context);
    }

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(Party... parties) {
        // Drops confetti still showing from an earlier start; konfetti's start adds the new
        // parties to those already running.
        this.parties.clear();
        this.parties.addAll(Arrays.asList(parties));
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long elapsed = SystemClock.uptimeMillis() - startTime;
        boolean running = false;
        float radius = 6f * getResources().getDisplayMetrics().density;
        for (Party party : parties) {
            long duration = party.getEmitter().getEmittingTime();
            // Drawing stops once the emitting time has passed; in konfetti the particles keep
            // falling until their time to live runs out.
            if (elapsed >= duration || !(party.getPosition() instanceof Position.Relative)) {
                continue;
            }
            running = true;
            Position.Relative position = (Position.Relative) party.getPosition();
            float fraction = duration > 0 ? (float) elapsed / duration : 1f;
            float cx = (float) (position.getX() * getWidth());
            float cy = (float) (position.getY() * getHeight());
            float spread = fraction * Math.min(getWidth(), getHeight()) / 2f;
            for (int i = 0; i < DOTS; i++) {
                double angle = 2 * Math.PI * i / DOTS;
                paint.setColor(COLORS[i % COLORS.length]);
                paint.setAlpha((int) (255 * (1f - fraction)));
                canvas.drawCircle(cx + (float) Math.cos(angle) * spread, cy + (float) Math.sin(angle) * spread, radius, paint);
            }
        }
        if (running) {
            postInvalidateOnAnimation();
        } else {
            parties.clear();
        }
    }
}
