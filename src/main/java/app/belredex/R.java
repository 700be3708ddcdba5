package app.belredex;

public final class R {
    private R() {
    }
}
