package unnamed;

public interface ScatterDataProvider extends l20 {
    v10 getScatterData();
}
