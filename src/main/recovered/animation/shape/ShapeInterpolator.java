/*
 * Blends the start and end ShapeData of a keyframe at a given progress and returns the blend as an
 * android.graphics.Path. getValue first interpolates into the reusable tempShape: the initial
 * point, then both control points and the vertex of each curve. It then walks those curves and
 * draws straight lines or cubic segments into the reusable path. Because tempShape and path are
 * fields, each call overwrites the Path returned by the previous call, so a caller holding an
 * earlier result sees it change. The drawing step also writes into the shared MiscUtils.tempPoint.
 */
package animation.shape;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import app.lookup.CurvePoint;
import keyframes.Keyframe;
import shapes.ShapeData;
import utils.Logger;
import utils.MiscUtils;

public final class ShapeInterpolator extends BaseAnimation {
    /**
     * Scratch shape reused across calls. Its curve list is grown or trimmed to fit each keyframe.
     */
    public final ShapeData tempShape = new ShapeData();
    /**
     * This same object is returned to callers, and it is reset at the start of each call.
     */
    public final Path path = new Path();

    public ShapeInterpolator(List shapes) {
      super(shapes);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
      ShapeData shapeStart = (ShapeData) keyframe.startValue;
      ShapeData shapeEnd = (ShapeData) keyframe.endValue;
      ShapeData tempShape = this.tempShape;
      if (tempShape.initialPoint == null) {
        tempShape.initialPoint = new PointF();
      }
      // The result is closed when either end shape is closed.
      tempShape.closed = shapeStart.closed || shapeEnd.closed;
      ArrayList startCurves = shapeStart.curves;
      ArrayList endCurves = shapeEnd.curves;
      // Mismatched counts only log a warning. Interpolation carries on with the shorter count.
      if (startCurves.size() != endCurves.size()) {
        Logger.warning("Curves must have the same number of control points. Shape 1: " + startCurves.size()
                + "\tShape 2: " + endCurves.size());
      }
      // min sets how many curves are blended. Any extra curves of the longer shape are ignored.
      int min = Math.min(startCurves.size(), endCurves.size());
      ArrayList curves = tempShape.curves;
      // Bring the output shape to the curve count of the shorter input shape
      if (curves.size() < min) {
        for (int i = curves.size(); i < min; i++) {
          curves.add(new CurvePoint());
        }
      } else if (curves.size() > min) {
        // For example, with 4 start curves, 3 end curves and a tempShape holding 5 from an earlier
        // call, min is 3, so two entries are removed from the end and indices 0 to 2 remain.
        for (int i = curves.size() - 1; i >= min; i--) {
          curves.remove(curves.size() - 1);
        }
      }
      PointF startInitial = shapeStart.initialPoint;
      PointF endInitial = shapeEnd.initialPoint;
      float initialX = MiscUtils.lerp(startInitial.x, endInitial.x, keyframeProgress);
      float initialY = MiscUtils.lerp(startInitial.y, endInitial.y, keyframeProgress);
      if (tempShape.initialPoint == null) {
        tempShape.initialPoint = new PointF();
      }
      tempShape.initialPoint.set(initialX, initialY);
      // At each index the loop reads the matching start and end curve. Indices stay below min, so
      // both input lists are in range.
      for (int i = curves.size() - 1; i >= 0; i--) {
        CurvePoint startCurve = (CurvePoint) startCurves.get(i);
        CurvePoint endCurve = (CurvePoint) endCurves.get(i);
        PointF startControl1 = startCurve.controlPoint1;
        PointF endControl1 = endCurve.controlPoint1;
        CurvePoint curve = (CurvePoint) curves.get(i);
        curve.controlPoint1.set(MiscUtils.lerp(startControl1.x, endControl1.x, keyframeProgress),
                MiscUtils.lerp(startControl1.y, endControl1.y, keyframeProgress));
        PointF startControl2 = startCurve.controlPoint2;
        PointF endControl2 = endCurve.controlPoint2;
        curve.controlPoint2.set(MiscUtils.lerp(startControl2.x, endControl2.x, keyframeProgress),
                MiscUtils.lerp(startControl2.y, endControl2.y, keyframeProgress));
        PointF startVertex = startCurve.vertex;
        PointF endVertex = endCurve.vertex;
        curve.vertex.set(MiscUtils.lerp(startVertex.x, endVertex.x, keyframeProgress),
                MiscUtils.lerp(startVertex.y, endVertex.y, keyframeProgress));
      }
      Path path = this.path;
      path.reset();
      PointF initialPoint = tempShape.initialPoint;
      path.moveTo(initialPoint.x, initialPoint.y);
      // lastPoint tracks the pen position, starting at the initial point. It is a shared static
      // PointF, so after the call it holds the final vertex.
      PointF lastPoint = MiscUtils.tempPoint;
      lastPoint.set(initialPoint.x, initialPoint.y);
      for (int i = 0; i < curves.size(); i++) {
        CurvePoint curve = (CurvePoint) curves.get(i);
        PointF controlPoint1 = curve.controlPoint1;
        // PointF.equals compares exact coordinates, so a control point that differs by any amount
        // produces a cubic segment.
        boolean startsAtLastPoint = controlPoint1.equals(lastPoint);
        PointF controlPoint2 = curve.controlPoint2;
        PointF vertex = curve.vertex;
        // Control points lying on the end points make a straight segment
        if (startsAtLastPoint && controlPoint2.equals(vertex)) {
          path.lineTo(vertex.x, vertex.y);
        } else {
          path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
        }
        // The pen moves to this vertex whether a line or a cubic segment was drawn.
        lastPoint.set(vertex.x, vertex.y);
      }
      if (tempShape.closed) {
        // close adds a segment back to the initial point.
        path.close();
      }
      return path;
    }
  }
