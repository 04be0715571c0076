package unnamed;

public interface ScatterDataProvider extends l20 {
    ScatterData getScatterData();
}
