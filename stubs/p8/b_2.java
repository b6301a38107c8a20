// Stand-in for the dots indicator library's pager interface under its obfuscated name, as
// app.ui.browse.PositionClickListener names it.
package p8;

public interface b_2 {
}
