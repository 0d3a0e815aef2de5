package li.yapp.sdk;

/**
 * Ids of the data-binding variables that the app's layouts declare, in the shape the data-binding
 * compiler gives them (0 is "every variable", the rest in name order).
 */
public class BR {
  public static final int _all = 0;

  public static final int appearance = 1;

  public static final int cell = 2;

  public static final int viewModel = 3;
}
