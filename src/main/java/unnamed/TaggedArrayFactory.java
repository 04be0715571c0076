package unnamed;

public interface TaggedArrayFactory<T>{
    int getCount();
    int indexOf(T columnConstant);
    T newArray(int count);
    String getTag();
}
