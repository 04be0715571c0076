// Stand-in for Lottie's star/polygon model (Lottie is not served here): the values its parser reads.
package com.airbnb.lottie.model.content;

import android.graphics.PointF;

import unnamed.AnimatableValue;

/**
 * Unlike Lottie's PolystarShape, which keeps these values private behind getters and builds its
 * drawable content, this stub only holds public fields and draws nothing.
 */
public class PolystarShape {

    public enum Type {
        STAR(1),
        POLYGON(2);

        public final int value;

        Type(int value) {
            this.value = value;
        }

        public static Type forValue(int value) {
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public final String name;
    public final Type type;
    public final AnimatableValue<?, ?> points;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableValue<?, ?> rotation;
    public final AnimatableValue<?, ?> innerRadius;
    public final AnimatableValue<?, ?> outerRadius;
    public final AnimatableValue<?, ?> innerRoundedness;
    public final AnimatableValue<?, ?> outerRoundedness;
    public final boolean hidden;

    public PolystarShape(String name, Type type, AnimatableValue<?, ?> points, AnimatableValue<PointF, PointF> position,
            AnimatableValue<?, ?> rotation, AnimatableValue<?, ?> innerRadius, AnimatableValue<?, ?> outerRadius,
            AnimatableValue<?, ?> innerRoundedness, AnimatableValue<?, ?> outerRoundedness, boolean hidden) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundedness = innerRoundedness;
        this.outerRoundedness = outerRoundedness;
        this.hidden = hidden;
    }
}
