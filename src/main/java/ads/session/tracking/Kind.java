package ads.session.tracking;

public enum Kind {
    DEFAULT, HIDDEN, VISIBLE
}
