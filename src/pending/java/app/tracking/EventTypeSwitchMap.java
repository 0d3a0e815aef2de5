package app.tracking;

// Maps EventType ordinals to the case labels of a switch over EventType.
public abstract class EventTypeSwitchMap {
  /**
   * Array size follows EventType's constant count; unset ordinals stay 0, which matches no case.
   */
  public static final int[] $SwitchMap$app$tracking$EventType = new int[EventType.values().length];

  static {
    try {
      $SwitchMap$app$tracking$EventType[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$tracking$EventType[3] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$tracking$EventType[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$tracking$EventType[0] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
