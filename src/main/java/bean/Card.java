package bean;

/** A card on a page; what a click on it opens is the listener's. */
public final class Card {
}
