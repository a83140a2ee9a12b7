/*
 * Helpers that reduce reflective generic types to classes, reading type arguments from
 * ParameterizedType.
 */
package name.codemax.mininject.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型类型工具
 */
public final class TypeUtils {
  private TypeUtils() {
  }

  /**
   * 获取类型的原始类
   */
  public static Class<?> getRawClass(Type type) {
    // Any other non-Class type, such as a wildcard or type variable, throws ClassCastException
    // here.
    return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
  }

  /**
   * 获取泛型参数的数量，非泛型类型返回0
   */
  public static int getGenericParametersCount(Type type) {
    return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments().length : 0;
  }

  /**
   * 获取第一个泛型参数的原始类
   */
  public static Class<?> getFirstGeneric(Type type) {
    // The caller must pass a ParameterizedType, for example List<Plugin> gives Plugin.
    return getRawClass(((ParameterizedType) type).getActualTypeArguments()[0]);
  }
}
