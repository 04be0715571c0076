/*
 * Limits fastjson serialization of one BaseResponse subclass to the properties whose fields carry
 * @JSONField, keyed by the annotation's name or by the field name when that is blank. The
 * constructor collects those names once by reflection. apply then passes every property of objects
 * of other types and drops any name in excludedNames. When no field is annotated, it keeps all the
 * remaining properties.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * 自定义过滤器，用于根据注解过滤字段
 */
public class AnnotatedFieldFilter implements PropertyPreFilter {
    // 记录带有 @JSONField 注解的字段的名称
    public final Set<String> annotatedNames = new HashSet<>();
    // 记录不需要序列化的字段的名称
    public final Set<String> excludedNames = new HashSet<>();
    
    // 记录当前过滤器关联的目标类型
    public final Class<?> targetClass;

    /**
     * 过滤器构造函数，用于初始化过滤器
     * @param targetClass 目标类型
     */
    public AnnotatedFieldFilter(Class<? extends BaseResponse> targetClass) {
        this.targetClass = targetClass;
        // 获取 targetClass 中的所有字段
        Field[] fields = targetClass.getDeclaredFields();
        for (Field field : fields) {
            // 获取字段上的 @JSONField 注解
            JSONField jsonField = field.getAnnotation(JSONField.class);
            if (jsonField != null) {
                // 将带有 @JSONField 注解的字段名称记录到 annotatedNames 集合中
                annotatedNames.add(jsonField.name().isEmpty() ? field.getName() : jsonField.name());
            }
        }

    }
    @Override
    public boolean apply(JSONSerializer jsonSerializer, Object object, String name) {

        if(object == null) {
            return true;
        }



        // 如果 object 不是 targetClass 的实例，则直接返回 true
        if (targetClass != null && !targetClass.isInstance(object)) {
            return true;
        }

        // 排除不需要序列化的字段
        if (excludedNames.contains(name)) {
            return false;
        }
        // 如果没有添加任何 @JSONField 注解，则序列化所有字段
        if (annotatedNames.size() == 0) {
            return true;
        }
        // 为大于0时候且名称包括的保留，不包括的抛弃
        if (annotatedNames.contains(name) == false) {
            return false;
        }




        return true;
    }


}
