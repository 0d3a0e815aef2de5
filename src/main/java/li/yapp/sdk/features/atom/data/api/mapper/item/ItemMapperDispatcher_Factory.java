/*
 * Assembles an ItemMapperDispatcher from fourteen item mappers for a Dagger graph. The horizontal,
 * vertical, image, text, video and card variants each arrive through their own provider, which the
 * constructor or create stores. On each get() the factory resolves all fourteen providers, in a
 * fixed order, and passes the results to newInstance, which calls the dispatcher constructor. All
 * of the mappers are obtained together when get() runs, not later when the dispatcher handles an
 * item, so any cost or failure in building one of them shows up at that point. The fourteen
 * provider references are the factory's only state.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ItemMapperDispatcher_Factory implements Factory<ItemMapperDispatcher> {
  /**
   * The fourteen provider fields are final and are each read once per get(). They are never
   * replaced, so every dispatcher built by this factory draws its mappers from the same sources.
   */
  public final Provider<HorizontalAItemMapper> horizontalAItemMapperProvider;

  public final Provider<HorizontalBItemMapper> horizontalBItemMapperProvider;

  public final Provider<HorizontalCItemMapper> horizontalCItemMapperProvider;

  public final Provider<VerticalAItemMapper> verticalAItemMapperProvider;

  public final Provider<VerticalBItemMapper> verticalBItemMapperProvider;

  public final Provider<VerticalCItemMapper> verticalCItemMapperProvider;

  public final Provider<VerticalDItemMapper> verticalDItemMapperProvider;

  public final Provider<VerticalEItemMapper> verticalEItemMapperProvider;

  public final Provider<ImageAItemMapper> imageAItemMapperProvider;

  public final Provider<TextAItemMapper> textAItemMapperProvider;

  public final Provider<VideoAItemMapper> videoAItemMapperProvider;

  public final Provider<CardAItemMapper> cardAItemMapperProvider;

  public final Provider<CardBItemMapper> cardBItemMapperProvider;

  public final Provider<CardCItemMapper> cardCItemMapperProvider;

  /**
   * Stores the fourteen providers without calling any of them. No item mapper is built until
   * get(), so wiring this factory into the graph costs only these assignments.
   */
  public ItemMapperDispatcher_Factory(Provider<HorizontalAItemMapper> horizontalAItemMapperProvider,
      Provider<HorizontalBItemMapper> horizontalBItemMapperProvider,
      Provider<HorizontalCItemMapper> horizontalCItemMapperProvider,
      Provider<VerticalAItemMapper> verticalAItemMapperProvider,
      Provider<VerticalBItemMapper> verticalBItemMapperProvider,
      Provider<VerticalCItemMapper> verticalCItemMapperProvider,
      Provider<VerticalDItemMapper> verticalDItemMapperProvider,
      Provider<VerticalEItemMapper> verticalEItemMapperProvider,
      Provider<ImageAItemMapper> imageAItemMapperProvider,
      Provider<TextAItemMapper> textAItemMapperProvider,
      Provider<VideoAItemMapper> videoAItemMapperProvider,
      Provider<CardAItemMapper> cardAItemMapperProvider,
      Provider<CardBItemMapper> cardBItemMapperProvider,
      Provider<CardCItemMapper> cardCItemMapperProvider) {
    this.horizontalAItemMapperProvider = horizontalAItemMapperProvider;
    this.horizontalBItemMapperProvider = horizontalBItemMapperProvider;
    this.horizontalCItemMapperProvider = horizontalCItemMapperProvider;
    this.verticalAItemMapperProvider = verticalAItemMapperProvider;
    this.verticalBItemMapperProvider = verticalBItemMapperProvider;
    this.verticalCItemMapperProvider = verticalCItemMapperProvider;
    this.verticalDItemMapperProvider = verticalDItemMapperProvider;
    this.verticalEItemMapperProvider = verticalEItemMapperProvider;
    this.imageAItemMapperProvider = imageAItemMapperProvider;
    this.textAItemMapperProvider = textAItemMapperProvider;
    this.videoAItemMapperProvider = videoAItemMapperProvider;
    this.cardAItemMapperProvider = cardAItemMapperProvider;
    this.cardBItemMapperProvider = cardBItemMapperProvider;
    this.cardCItemMapperProvider = cardCItemMapperProvider;
  }

  /**
   * Resolves every provider on each call, even though a dispatcher may only ever use some of the
   * mappers for its input. Resolution runs horizontal A to C, vertical A to E, image, text, video,
   * then card A to C. An exception from any provider stops the later ones from being reached and
   * no dispatcher is returned. Each call returns a new dispatcher, because newInstance always uses
   * new.
   */
  @Override
  public ItemMapperDispatcher get() {
    return newInstance(horizontalAItemMapperProvider.get(), horizontalBItemMapperProvider.get(), horizontalCItemMapperProvider.get(), verticalAItemMapperProvider.get(), verticalBItemMapperProvider.get(), verticalCItemMapperProvider.get(), verticalDItemMapperProvider.get(), verticalEItemMapperProvider.get(), imageAItemMapperProvider.get(), textAItemMapperProvider.get(), videoAItemMapperProvider.get(), cardAItemMapperProvider.get(), cardBItemMapperProvider.get(), cardCItemMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same fourteen parameters in the same order. It
   * only wraps them in a new factory and resolves nothing.
   */
  public static ItemMapperDispatcher_Factory create(
      Provider<HorizontalAItemMapper> horizontalAItemMapperProvider,
      Provider<HorizontalBItemMapper> horizontalBItemMapperProvider,
      Provider<HorizontalCItemMapper> horizontalCItemMapperProvider,
      Provider<VerticalAItemMapper> verticalAItemMapperProvider,
      Provider<VerticalBItemMapper> verticalBItemMapperProvider,
      Provider<VerticalCItemMapper> verticalCItemMapperProvider,
      Provider<VerticalDItemMapper> verticalDItemMapperProvider,
      Provider<VerticalEItemMapper> verticalEItemMapperProvider,
      Provider<ImageAItemMapper> imageAItemMapperProvider,
      Provider<TextAItemMapper> textAItemMapperProvider,
      Provider<VideoAItemMapper> videoAItemMapperProvider,
      Provider<CardAItemMapper> cardAItemMapperProvider,
      Provider<CardBItemMapper> cardBItemMapperProvider,
      Provider<CardCItemMapper> cardCItemMapperProvider) {
    return new ItemMapperDispatcher_Factory(horizontalAItemMapperProvider, horizontalBItemMapperProvider, horizontalCItemMapperProvider, verticalAItemMapperProvider, verticalBItemMapperProvider, verticalCItemMapperProvider, verticalDItemMapperProvider, verticalEItemMapperProvider, imageAItemMapperProvider, textAItemMapperProvider, videoAItemMapperProvider, cardAItemMapperProvider, cardBItemMapperProvider, cardCItemMapperProvider);
  }

  /**
   * Builds the dispatcher straight from fourteen mapper instances and skips the providers. Because
   * the arguments are positional and many have similar types, the order must match the
   * ItemMapperDispatcher constructor exactly. Adding or removing a mapper means changing the
   * fields, constructor, create, get and this method together.
   */
  public static ItemMapperDispatcher newInstance(
      HorizontalAItemMapper horizontalAItemMapper, HorizontalBItemMapper horizontalBItemMapper,
      HorizontalCItemMapper horizontalCItemMapper, VerticalAItemMapper verticalAItemMapper,
      VerticalBItemMapper verticalBItemMapper, VerticalCItemMapper verticalCItemMapper,
      VerticalDItemMapper verticalDItemMapper, VerticalEItemMapper verticalEItemMapper,
      ImageAItemMapper imageAItemMapper, TextAItemMapper textAItemMapper,
      VideoAItemMapper videoAItemMapper, CardAItemMapper cardAItemMapper,
      CardBItemMapper cardBItemMapper, CardCItemMapper cardCItemMapper) {
    return new ItemMapperDispatcher(horizontalAItemMapper, horizontalBItemMapper, horizontalCItemMapper, verticalAItemMapper, verticalBItemMapper, verticalCItemMapper, verticalDItemMapper, verticalEItemMapper, imageAItemMapper, textAItemMapper, videoAItemMapper, cardAItemMapper, cardBItemMapper, cardCItemMapper);
  }
}
