/*
 * Converts Date values to and from JSON strings, with dateAdapter turning each parsed Date into
 * the returned object. Reading tries each DateFormat in the list and then an ISO 8601 parser.
 * Writing always uses the first format. All use of the shared formats is synchronized on the list,
 * because DateFormat instances are not thread-safe.
 */
package com.garmera.morespace.app;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import com.google.gson.JsonSyntaxException;

public final class DefaultDateTypeAdapter extends ValueAdapter {
  public static final DateTypeFactory FACTORY = new DateTypeFactory();

  public final DateAdapter dateAdapter;
  public final ArrayList dateFormats = new ArrayList();

  public DefaultDateTypeAdapter(DateAdapter dateTypeAdapter) {
    this.dateAdapter = Objects.requireNonNull(dateTypeAdapter);

    // The US-locale default format is always first, so write and toString always use it. The
    // default-locale format follows only when the default locale differs from US, and the fixed
    // pattern is added when RuntimeVersion.major is at least 9.
    dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
    if (!Locale.getDefault().equals(Locale.US)) {
      dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
    }
    if (RuntimeVersion.major >= 9) {
      dateFormats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US));
    }
  }

  @Override public final Object read(JsonInput in) {
    // When peek returns 9, the token is consumed with nextNull and null is returned without
    // calling dateAdapter.
    if (in.peek() == 9) {
      in.nextNull();
      return null;
    }
    String input = in.nextString();
    synchronized (dateFormats) {
      // Formats are tried in list order; the first one that parses wins, and a ParseException
      // moves on to the next.
      for (Iterator iterator = dateFormats.iterator(); iterator.hasNext(); ) {
        DateFormat format = (DateFormat) iterator.next();
        // Parsing can change a format's time zone, so the original is saved here and restored in
        // finally after every attempt, successful or not.
        TimeZone originalTimeZone = format.getTimeZone();
        try {
          Date date = format.parse(input);
          return dateAdapter.adapt(date);
        } catch (ParseException ignored) {
        } finally {
          format.setTimeZone(originalTimeZone);
        }
      }
    }
    // Reached only when no format parsed the input; an ISO failure becomes a JsonSyntaxException
    // naming the input and the JSON path.
    try {
      return dateAdapter.adapt(Iso8601Parser.parse(input, new ParsePosition(0)));
    } catch (ParseException e) {
      throw new JsonSyntaxException("Failed parsing '" + input + "' as Date; at path " + in.getPath(true), e);
    }
  }

 @Override
   public final void write(JsonOutput out, Object value) throws IOException {
    // A value that is not a Date throws ClassCastException; null is written as a JSON null.
    Date date = (Date)value;
    if (date == null) {
      out.nullValue();
    } else {
      DateFormat dateFormat = (DateFormat) dateFormats.get(0);
      String dateFormatAsString;
      synchronized (dateFormats) {
        dateFormatAsString = dateFormat.format(date);
      }
      out.value(dateFormatAsString);
    }
  }

  @Override public final String toString() {
    DateFormat defaultFormat = (DateFormat) dateFormats.get(0);
    // Describes the first format by its pattern when it is a SimpleDateFormat, otherwise by its
    // class name.
    if (defaultFormat instanceof SimpleDateFormat) {
      return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) defaultFormat).toPattern() + ")";
    } else {
      return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ")";
    }
  }
}
