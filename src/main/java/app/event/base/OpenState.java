/*
 * Holds one public open flag, set by the constructor and mutable afterwards.
 */
package app.event.base;

public class OpenState {
   public boolean open;
    public OpenState(boolean open) { this.open = open; }
}
