/*
 * Chooses a ShapeAppearanceModel for a view state set, with optional per-corner size lists
 * overriding corners. A Builder collects ordered pairs of state spec and shape, through addState
 * or by parsing an XML selector whose item children carry shape attributes, and build() hands its
 * arrays to the constructor. getShapeForState takes the first matching spec, falls back to the
 * empty wildcard set and then to defaultShape, and replaces each corner that has a list with that
 * list's value for the same state. resolveShape instead applies each list's default value.
 */
package app.shape;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import com.google.android.material.R;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StateListShapeAppearance {
  public final ShapeAppearanceModel defaultShape;
  /**
   * Count of valid entries in stateSpecs and shapes; the arrays may have spare slots past it.
   */
  public final int stateCount;
  /**
   * stateSpecs[i] selects shapes[i]; a positive attribute id requires that state and a negative
   * one requires its absence.
   */
  public final int[][] stateSpecs;
  public final ShapeAppearanceModel[] shapes;
  /**
   * A null corner list leaves that corner as the matched shape sets it.
   */
  public final StateListFloat topLeftCorner;
  public final StateListFloat topRightCorner;
  public final StateListFloat bottomLeftCorner;
  public final StateListFloat bottomRightCorner;

  /**
   * The parser must sit on the selector start tag, since item depth is measured from it.
   */
  public static void inflate(Builder builder, Context context, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
    parseItems(builder, context, parser, attrs, theme);
  }

  /**
   * Null when the attribute has no resource, the resource is not of type xml, or parsing yields no
   * entries, because build() returns null when empty.
   */
  public static StateListShapeAppearance fromTypedArray(Context context, TypedArray attrs, int index) {
    int resourceId = attrs.getResourceId(index, 0);
    if (resourceId == 0) {
      return null;
    }
    if (!Objects.equals(context.getResources().getResourceTypeName(resourceId), "xml")) {
      return null;
    } else {
      return new Builder(context, resourceId).build();
    }
  }

  public static void parseItems(Builder builder, Context context, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
    int unknownAttributeCount = 0;
    int innerDepth = parser.getDepth() + 1;
    while (true) {
      int type;
      int depth;
      // Codes 1, 2 and 3 are END_DOCUMENT, START_TAG and END_TAG; the scan stops at document end
      // or at an end tag above item depth, and reads only item start tags directly under the
      // selector.
      while (((type = parser.next()) != 1) && ((depth = parser.getDepth()) >= innerDepth || type != 3)) {
        if (type != 2 || depth > innerDepth || !parser.getName().equals("item")) {
          continue;
        }
        Resources res = context.getResources();
        // Without a theme, attributes are read unstyled and theme references stay unresolved.
        TypedArray attributes = theme == null ? res.obtainAttributes(attrs, R.styleable.MaterialShape) : theme.obtainStyledAttributes(attrs, R.styleable.MaterialShape, 0, 0);
        ShapeAppearanceModel shape = ShapeAppearanceModel.builder(context, attributes.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0), attributes.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0)).build();
        attributes.recycle();
        unknownAttributeCount = attrs.getAttributeCount();
        int[] stateSpec = new int[unknownAttributeCount];
        int count = 0;
        for (int i = 0; i < unknownAttributeCount; i++) {
          int attrResId = attrs.getAttributeNameResource(i);
          if (attrResId != R.attr.shapeAppearance && attrResId != R.attr.shapeAppearanceOverlay) {
            // Other attributes become states: true stores the id and false its negation, so
            // state_checked true with state_enabled false yields {checked, -enabled}.
            stateSpec[count++] = attrs.getAttributeBooleanValue(i, false) ? attrResId : -attrResId;
          }
        }
        // Keeps only the count filled entries; an item with only shape attributes gives an empty
        // spec, which addState makes the default.
        stateSpec = StateSet.trimStateSet(stateSpec, count);
        builder.addState(stateSpec, shape);
      }
      // The outer loop always ends here after one pass.
      return;
    }
  }

  // Swaps the left and right corner bits (1 <-> 2, 4 <-> 8).
  public static int swapStateBits(int state) {
    // For example 6, top right plus bottom left, becomes 9, top left plus bottom right; bits above
    // 8 are dropped.
    return ((state & 5) << 1) | ((state & 10) >> 1);
  }

  public ShapeAppearanceModel resolveShape(boolean isSelected) {
    // Unselected requests, or a list with no corner lists, return defaultShape itself.
    if (!isSelected || (this.topLeftCorner == null && this.topRightCorner == null && this.bottomLeftCorner == null && this.bottomRightCorner == null)) {
      return defaultShape;
    }
    // Present corners take their list's default value regardless of state.
    ShapeAppearanceModel.Builder shapeBuilder = defaultShape.toBuilder();
    if (this.topLeftCorner != null) {
      shapeBuilder.setTopLeftCornerSize(this.topLeftCorner.getDefaultValue());
    }
    if (this.topRightCorner != null) {
      shapeBuilder.setTopRightCornerSize(this.topRightCorner.getDefaultValue());
    }
    if (this.bottomLeftCorner != null) {
      shapeBuilder.setBottomLeftCornerSize(this.bottomLeftCorner.getDefaultValue());
    }
    if (this.bottomRightCorner != null) {
      shapeBuilder.setBottomRightCornerSize(this.bottomRightCorner.getDefaultValue());
    }
    return shapeBuilder.build();
  }

  public ShapeAppearanceModel getShapeForState(int[] stateSet) {
    // With no match, the scan repeats against the empty wildcard set, and only then is
    // defaultShape used.
    int index = this.findStateIndex(stateSet);
    if (index < 0) {
      index = this.findStateIndex(StateSet.WILD_CARD);
    }
    ShapeAppearanceModel shape = index < 0 ? this.defaultShape : this.shapes[index];
    // Without corner lists the matched shape is returned as is; otherwise each present corner is
    // resolved against the same stateSet.
    if (this.topLeftCorner == null && this.topRightCorner == null && this.bottomLeftCorner == null && this.bottomRightCorner == null) {
      return shape;
    }
    ShapeAppearanceModel.Builder builder = shape.toBuilder();
    if (this.topLeftCorner != null) {
      builder.setTopLeftCornerSize(this.topLeftCorner.getValueForState(stateSet));
    }
    if (this.topRightCorner != null) {
      builder.setTopRightCornerSize(this.topRightCorner.getValueForState(stateSet));
    }
    if (this.bottomLeftCorner != null) {
      builder.setBottomLeftCornerSize(this.bottomLeftCorner.getValueForState(stateSet));
    }
    if (this.bottomRightCorner != null) {
      builder.setBottomRightCornerSize(this.bottomRightCorner.getValueForState(stateSet));
    }
    return builder.build();
  }

  /**
   * Scans only the first stateCount slots in insertion order, so an earlier general spec shadows a
   * later specific one; -1 means no match.
   */
  public final int findStateIndex(int[] stateSet) {
    int[][] thisStateSpecs = this.stateSpecs;
    for (int i = 0; i < this.stateCount; i++) {
      if (StateSet.stateSetMatches(thisStateSpecs[i], stateSet)) {
        return i;
      }
    }
    return -1;
  }

  public boolean isStateful() {
    // One entry with no stateful corner list counts as not stateful, whatever its spec names.
    return this.stateCount > 1 || (this.topLeftCorner != null && this.topLeftCorner.isStateful()) || (this.topRightCorner != null && this.topRightCorner.isStateful()) || (this.bottomLeftCorner != null && this.bottomLeftCorner.isStateful()) || (this.bottomRightCorner != null && this.bottomRightCorner.isStateful());
  }

  public Builder toBuilder() {
    return new Builder(this);
  }

  public StateListShapeAppearance(Builder builder) {
    this.stateCount = Builder.getStateCount(builder);
    this.defaultShape = Builder.getDefaultShape(builder);
    this.stateSpecs = Builder.getStateSpecs(builder);
    this.shapes = Builder.getShapes(builder);
    this.topLeftCorner = Builder.getTopLeftCorner(builder);
    this.topRightCorner = Builder.getTopRightCorner(builder);
    this.bottomLeftCorner = Builder.getBottomLeftCorner(builder);
    this.bottomRightCorner = Builder.getBottomRightCorner(builder);
  }

  public static final class Builder {
    public ShapeAppearanceModel defaultShape;
    public int[][] stateSpecs;
    public ShapeAppearanceModel[] shapes;
    public int stateCount;
    public StateListFloat topLeftCorner;
    public StateListFloat topRightCorner;
    public StateListFloat bottomLeftCorner;
    public StateListFloat bottomRightCorner;

    public Builder(StateListShapeAppearance copy) {
      this.stateCount = copy.stateCount;
      this.defaultShape = copy.defaultShape;
      // Fresh arrays of the same capacity get the first stateCount slots, so adding here leaves
      // the source arrays untouched; corner lists stay shared.
      this.stateSpecs = new int[copy.stateSpecs.length][];
      this.shapes = new ShapeAppearanceModel[copy.shapes.length];
      System.arraycopy(copy.stateSpecs, 0, this.stateSpecs, 0, this.stateCount);
      System.arraycopy(copy.shapes, 0, this.shapes, 0, this.stateCount);
      this.topLeftCorner = copy.topLeftCorner;
      this.topRightCorner = copy.topRightCorner;
      this.bottomLeftCorner = copy.bottomLeftCorner;
      this.bottomRightCorner = copy.bottomRightCorner;
    }

    public Builder(ShapeAppearanceModel defaultShape) {
      // stateCount is 0 after reset, so this wildcard entry also becomes defaultShape.
      this.reset();
      this.addState(StateSet.WILD_CARD, defaultShape);
    }

    public Builder(Context context, int defaultResId) {
      this.reset();
      try (XmlResourceParser parser = context.getResources().getXml(defaultResId)) {
        AttributeSet attributes = Xml.asAttributeSet(parser);
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
          // Intentional empty statement.
        }
        if (type != XmlPullParser.START_TAG) {
          throw new XmlPullParserException("No start tag found");
        }
        // Any other root tag leaves the builder empty, so build() returns null.
        if (parser.getName().equals("selector")) {
          StateListShapeAppearance.inflate(this, context, parser, attributes, context.getTheme());
        }
      } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
        // Any parse, IO or missing-resource failure drops partial entries instead of throwing.
        reset();
      }
    }

    public Builder addState(int[] stateSpec, ShapeAppearanceModel shapeAppearance) {
      // The first entry, and any later one with an empty spec, becomes defaultShape: adding
      // {checked} with A, then {} with B, leaves B.
      if (stateCount == 0 || stateSpec.length == 0) {
        defaultShape = shapeAppearance;
      }
      // Capacity grows by 10, so the eleventh entry turns 10 slots into 20.
      if (stateCount >= this.stateSpecs.length) {
        growCapacity(stateCount, stateCount + 10);
      }
      stateSpecs[stateCount] = stateSpec;
      shapes[stateCount] = shapeAppearance;
      stateCount++;
      return this;
    }

    public StateListShapeAppearance build() {
      if (stateCount == 0) {
        return null;
      } else {
        return new StateListShapeAppearance(this);
      }
    }

    public final boolean hasFlag(int visitedMask, int targetMask) {
      // True when all bits of targetMask are in visitedMask: hasFlag(5, 1) is true as 5|1 is 5,
      // while hasFlag(5, 2) gives 7 and is false.
      return (visitedMask | targetMask) == visitedMask;
    }

    public final void growCapacity(int size, int newCapacity) {
      int[][] newStateSpecs = new int[newCapacity][];
      // Only the first size slots are kept; size must not exceed the current capacity.
      System.arraycopy(this.stateSpecs, 0, newStateSpecs, 0, size);
      this.stateSpecs = newStateSpecs;
      ShapeAppearanceModel[] newShapes = new ShapeAppearanceModel[newCapacity];
      System.arraycopy(this.shapes, 0, newShapes, 0, size);
      this.shapes = newShapes;
    }

    public final void reset() {
      // Corner lists survive a reset; only the entries and the default shape restart.
      this.defaultShape = new ShapeAppearanceModel();
      this.stateCount = 0;
      this.stateSpecs = new int[10][];
      this.shapes = new ShapeAppearanceModel[10];
    }

    // corners is a bit mask: 1 top left, 2 top right, 4 bottom left, 8 bottom right.
    public Builder setCorner(StateListFloat cornerSize, int corners) {
      // corners 3 gives one list to both top corners; corners whose bits are absent keep their
      // previous list.
      if (hasFlag(corners, 1)) {
        this.topLeftCorner = cornerSize;
      }
      if (hasFlag(corners, 2)) {
        this.topRightCorner = cornerSize;
      }
      if (hasFlag(corners, 4)) {
        this.bottomLeftCorner = cornerSize;
      }
      if (hasFlag(corners, 8)) {
        this.bottomRightCorner = cornerSize;
      }
      return this;
    }

    /**
     * Static accessors the outer constructor uses to read each builder field.
     */
    public static StateListFloat getBottomRightCorner(Builder builder) {
      return builder.bottomRightCorner;
    }

    public static int getStateCount(Builder builder) {
      return builder.stateCount;
    }

    public static ShapeAppearanceModel getDefaultShape(Builder builder) {
      return builder.defaultShape;
    }

    public static int[][] getStateSpecs(Builder builder) {
      return builder.stateSpecs;
    }

    public static ShapeAppearanceModel[] getShapes(Builder builder) {
      return builder.shapes;
    }

    public static StateListFloat getTopLeftCorner(Builder builder) {
      return builder.topLeftCorner;
    }

    public static StateListFloat getTopRightCorner(Builder builder) {
      return builder.topRightCorner;
    }

    public static StateListFloat getBottomLeftCorner(Builder builder) {
      return builder.bottomLeftCorner;
    }
  }
}
