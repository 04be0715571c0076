package unnamed;

public interface PointFactory {
    d20 createPoint(float x, float y);
}
