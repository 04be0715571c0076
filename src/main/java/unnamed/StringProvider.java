package unnamed;

import org.jetbrains.annotations.NotNull;

/** 字符串/映射提供接口，负责 resId 到字符串以及名称的解析. */
public interface StringProvider {
  /** 获取指定 resId 的字符串内容. */
  @NotNull String getString(int resId);

  /** 是否存在该 resId 的映射或字符串. */
  boolean hasEntry(int resId);

  /** 获取指定 resId 的名称. */
  @NotNull String resolveName(int resId);
}
