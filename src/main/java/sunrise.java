/*
 * Computes the local sunrise time for a chosen day and place and shows it on a form, next to the
 * place's name, coordinates, time zone and date. On launch, startApp loads a theme, takes today's
 * date, and then firstrun either reads or creates two record stores. The "save" store holds the
 * selected location index and a summer-time flag. The "data" store holds five user-editable
 * location slots of four string records each, while indexes 5 and up come from
 * Painter.getCityData. The four sun-time methods share one formula, differing only in zenith
 * cosine and in a 6 or 18 hour base, and actionPerformed turns menu commands into new forms and
 * writes changes back to the stores.
 */
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Implements CommandHandler so that every form built here can pass its menu commands to
 * actionPerformed through setCommandListener(this).
 */
public class sunrise extends MIDlet implements CommandHandler {
    /**
     * Date fields for the day being computed; month is 1-based (1 to 12), unlike Calendar.MONTH.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Latitude and longitude in decimal degrees, with north and east positive, as the entry labels
     * in AddLoc2 state.
     */
    private double latitude;
    private double longitude;
    /**
     * Hours from UTC; it may be fractional, since convers renders, for example, 5.5 as 5:30.
     */
    private double timeOffset;
    /**
     * 0 to 4 picks a user slot and 5 or more a built-in city; it is persisted as record 1 of the
     * "save" store.
     */
    private int selectedLocation;
    /**
     * Either 0 or 1, as set by the save-summer branch; the sun-time methods add it directly as
     * extra hours.
     */
    private int summerTime;
    private String locationName;
    private TextInput nameField;
    private TextInput latitudeField;
    private TextInput longitudeField;
    private TextInput offsetField;
    /**
     * Each slot array holds name, latitude, longitude and offset as strings, in that order,
     * mirroring four consecutive records of the "data" store.
     */
    private String[] slot0Data = new String[4], slot1Data = new String[4], slot2Data = new String[4], slot3Data = new String[4], slot4Data = new String[4];
    private LocationList locationList;
    private LocationChooser locationChooser;
    private SummerCheckBox summerCheck;
    /**
     * actionPerformed compares commands by reference, so the two "Save" and the two "Select"
     * commands stay distinct even though their labels match.
     */
    private MenuCommand exitCommand = new MenuCommand("Exit");
    private MenuCommand addLocationCommand = new MenuCommand("Add Location");
    private MenuCommand saveSummerCommand = new MenuCommand("Save");
    private MenuCommand saveLocationCommand = new MenuCommand("Save");
    private MenuCommand selectCommand = new MenuCommand("Select");
    private MenuCommand selectLocationCommand = new MenuCommand("Select");
    private MenuCommand summerTimeCommand = new MenuCommand("Summertime");
    private MenuCommand backCommand = new MenuCommand("Back");
    private MenuCommand okCommand = new MenuCommand("Ok");
    private MenuCommand aboutCommand = new MenuCommand("About");
    private MenuCommand changeDateCommand = new MenuCommand("Change Date");
    private MenuCommand changeLocationCommand = new MenuCommand("Change Location");

    /**
     * Calendar.MONTH counts from 0, hence the +1 to match the 1-based month the sun formulas
     * expect.
     */
    public void today() {
        Calendar cal = Calendar.getInstance();
        this.year = cal.get(Calendar.YEAR);
        this.month = cal.get(Calendar.MONTH) + 1;
        this.day = cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Restores the saved state or, if that fails, writes defaults, and then copies the selected
     * location into latitude, longitude, timeOffset and locationName. mainform depends on those
     * fields being set first.
     */
    public void firstrun() {
        try {
            // Passing false means no store is created; if "save" is absent, a RecordStoreException
            // is thrown and control moves to the default-creation branch below.
            RecordStore saveStore = RecordStore.openRecordStore("save", false);
            byte[] locSlot = saveStore.getRecord(1);
            byte[] summerSlot = saveStore.getRecord(2);
            String loc = new String(locSlot, 0, locSlot.length);
            String summer = new String(summerSlot, 0, summerSlot.length);
            // Both records are decimal strings, written by this method or by actionPerformed
            // through Integer.toString.
            this.selectedLocation = Integer.parseInt(loc);
            this.summerTime = Integer.parseInt(summer);
            saveStore.closeRecordStore();
            // Record IDs start at 1, and slot n occupies IDs 4n+1 through 4n+4: name, latitude,
            // longitude, offset.
            RecordStore dataStore = RecordStore.openRecordStore("data", true);
            int i = 1;
            // Runs five times, with i = 1, 5, 9, 13 and 17; for example, i = 9 reads records 9 to
            // 12 into slot2Data.
            while (i < 21) {
                byte[] nameSlot = dataStore.getRecord(i);
                byte[] latSlot = dataStore.getRecord(i + 1);
                byte[] lonSlot = dataStore.getRecord(i + 2);
                byte[] offSlot = dataStore.getRecord(i + 3);
                String s0 = new String(nameSlot, 0, nameSlot.length);
                String s1 = new String(latSlot, 0, latSlot.length);
                String s2 = new String(lonSlot, 0, lonSlot.length);
                String s3 = new String(offSlot, 0, offSlot.length);
                // Each i matches exactly one of these five checks, so each pass fills one slot
                // array.
                if (i == 1) {
                    this.slot0Data[0] = s0;
                    this.slot0Data[1] = s1;
                    this.slot0Data[2] = s2;
                    this.slot0Data[3] = s3;
                }
                if (i == 5) {
                    this.slot1Data[0] = s0;
                    this.slot1Data[1] = s1;
                    this.slot1Data[2] = s2;
                    this.slot1Data[3] = s3;
                }
                if (i == 9) {
                    this.slot2Data[0] = s0;
                    this.slot2Data[1] = s1;
                    this.slot2Data[2] = s2;
                    this.slot2Data[3] = s3;
                }
                if (i == 13) {
                    this.slot3Data[0] = s0;
                    this.slot3Data[1] = s1;
                    this.slot3Data[2] = s2;
                    this.slot3Data[3] = s3;
                }
                if (i == 17) {
                    this.slot4Data[0] = s0;
                    this.slot4Data[1] = s1;
                    this.slot4Data[2] = s2;
                    this.slot4Data[3] = s3;
                }
                i += 4;
            }
            dataStore.closeRecordStore();
        } catch (RecordStoreException e) {
            // First run: create the stores with default values
            try {
                // Index 5 is the first entry served by Painter.getCityData, so a fresh install
                // starts on a built-in city with summer time off.
                String loc = "5";
                String summer = "0";
                RecordStore saveStore = RecordStore.openRecordStore("save", true);
                byte[] locBytes = loc.getBytes();
                byte[] summerBytes = summer.getBytes();
                // In a newly created store, addRecord hands out IDs in order, so the location gets
                // ID 1 and the summer flag ID 2, matching getRecord(1) and getRecord(2) above and
                // the setRecord calls in actionPerformed.
                saveStore.addRecord(locBytes, 0, locBytes.length);
                saveStore.addRecord(summerBytes, 0, summerBytes.length);
                saveStore.closeRecordStore();
                RecordStore dataStore = RecordStore.openRecordStore("data", true);
                String s0 = "User Location";
                String s1 = "0";
                String s2 = "0";
                String s3 = "0";
                byte[] nameBytes = s0.getBytes();
                byte[] latBytes = s1.getBytes();
                byte[] lonBytes = s2.getBytes();
                byte[] offBytes = s3.getBytes();
                int i = 1;
                // Adds twenty records, four per slot, all with the same default name and zero
                // coordinates, which creates the layout the read loop above expects.
                while (i < 21) {
                    dataStore.addRecord(nameBytes, 0, nameBytes.length);
                    dataStore.addRecord(latBytes, 0, latBytes.length);
                    dataStore.addRecord(lonBytes, 0, lonBytes.length);
                    dataStore.addRecord(offBytes, 0, offBytes.length);
                    i += 4;
                }
                // The in-memory slots receive the same defaults that were just stored, so they
                // match the store without a re-read.
                this.slot0Data[0] = s0;
                this.slot0Data[1] = s1;
                this.slot0Data[2] = s2;
                this.slot0Data[3] = s3;
                this.slot1Data[0] = s0;
                this.slot1Data[1] = s1;
                this.slot1Data[2] = s2;
                this.slot1Data[3] = s3;
                this.slot2Data[0] = s0;
                this.slot2Data[1] = s1;
                this.slot2Data[2] = s2;
                this.slot2Data[3] = s3;
                this.slot3Data[0] = s0;
                this.slot3Data[1] = s1;
                this.slot3Data[2] = s2;
                this.slot3Data[3] = s3;
                this.slot4Data[0] = s0;
                this.slot4Data[1] = s1;
                this.slot4Data[2] = s2;
                this.slot4Data[3] = s3;
                dataStore.closeRecordStore();
                this.selectedLocation = 5;
                this.summerTime = 0;
            } catch (RecordStoreException rse) {
            }
        }
        // Values 0 to 4 resolve from the user slots, and the return skips the built-in lookup
        // below.
        if (this.selectedLocation < 5) {
            if (this.selectedLocation == 0) {
                this.locationName = this.slot0Data[0];
                this.latitude = Double.parseDouble(this.slot0Data[1]);
                this.longitude = Double.parseDouble(this.slot0Data[2]);
                this.timeOffset = Double.parseDouble(this.slot0Data[3]);
            }
            if (this.selectedLocation == 1) {
                this.locationName = this.slot1Data[0];
                this.latitude = Double.parseDouble(this.slot1Data[1]);
                this.longitude = Double.parseDouble(this.slot1Data[2]);
                this.timeOffset = Double.parseDouble(this.slot1Data[3]);
            }
            if (this.selectedLocation == 2) {
                this.locationName = this.slot2Data[0];
                this.latitude = Double.parseDouble(this.slot2Data[1]);
                this.longitude = Double.parseDouble(this.slot2Data[2]);
                this.timeOffset = Double.parseDouble(this.slot2Data[3]);
            }
            if (this.selectedLocation == 3) {
                this.locationName = this.slot3Data[0];
                this.latitude = Double.parseDouble(this.slot3Data[1]);
                this.longitude = Double.parseDouble(this.slot3Data[2]);
                this.timeOffset = Double.parseDouble(this.slot3Data[3]);
            }
            if (this.selectedLocation == 4) {
                this.locationName = this.slot4Data[0];
                this.latitude = Double.parseDouble(this.slot4Data[1]);
                this.longitude = Double.parseDouble(this.slot4Data[2]);
                this.timeOffset = Double.parseDouble(this.slot4Data[3]);
            }
            return;
        }
        // getCityData returns name, latitude, longitude and offset in positions 0 to 3 as strings,
        // parsed the same way as the slot data.
        String[] city = Painter.getCityData(this.selectedLocation);
        this.locationName = city[0];
        this.latitude = Double.parseDouble(city[1]);
        this.longitude = Double.parseDouble(city[2]);
        this.timeOffset = Double.parseDouble(city[3]);
    }

    /**
     * Returns the local clock time of sunrise as fractional hours, normally in (0, 24]. The result
     * is the UT time shifted by timeZone and the summerTime field, so the field's current value
     * affects every result.
     */
    public double SunRise(int day, int month, int year, double latitude, double longitude, double timeZone) {
        // Day of the year
        int dayOfYear = month * 275 / 9 - (month + 9) / 12 * (1 + (year - 4 * (year / 4) + 2) / 3) + day - 30;
        // Fifteen degrees of longitude per hour, so longitude 30 gives 2 hours; east longitudes
        // make this positive.
        double lngHour = longitude / 15.0d;
        // Approximate event time in days, using 6 hours as the first guess for a morning event,
        // corrected by longitude.
        double t = dayOfYear + (6.0d - lngHour) / 24.0d;
        // Sun's mean anomaly and true longitude
        double M = t * 0.9856d - 3.289d;
        double L = M + 1.916d * Math.sin(Math.toRadians(M)) + 0.02d * Math.sin(Math.toRadians(M * 2.0d)) + 282.634d;
        // A single add or subtract brings L into (0, 360] only if it started within one turn of
        // that range.
        if (L > 360.0d) {
            L -= 360.0d;
        } else if (L <= 0.0d) {
            L += 360.0d;
        }
        // Right ascension, moved into the same quadrant as L
        double RA = Math.toDegrees(MathUtil.arctan(0.91764d * Math.tan(Math.toRadians(L))));
        // Wraps RA into (0, 360], the same way L is wrapped.
        if (RA > 360.0d) {
            RA -= 360.0d;
        } else if (RA <= 0.0d) {
            RA += 360.0d;
        }
        // Moves RA into L's 90-degree quadrant before converting to hours. For example, with L =
        // 200, tan gives about 18.47 degrees; adding 2*90 - 0*90 yields 198.47, which divided by
        // 15 is about 13.23 hours.
        double RAhours = (RA + ((int) (L / 90.0d) * 90 - (int) (RA / 90.0d) * 90)) / 15.0d;
        // 0.39782 is the sine of the Earth's axial tilt, so this is the sine of the sun's
        // declination.
        double sinDec = 0.39782d * Math.sin(Math.toRadians(L));
        // The cosine of the declination is taken from the arcsine rather than from sqrt(1 -
        // sin^2).
        double cosDec = Math.cos(MathUtil.arcsin(sinDec));
        // -0.01454 is the cosine of the official zenith (90 degrees 50 minutes)
        double H = 360.0d - Math.toDegrees(MathUtil.arccos((-0.01454d - sinDec * Math.sin(Math.toRadians(latitude))) / (cosDec * Math.cos(Math.toRadians(latitude)))));
        // H/15 turns the hour angle into hours, and RAhours - 0.06571*t - 6.622 gives local mean
        // time; subtracting lngHour then converts it to UT.
        double UT = H / 15.0d + RAhours - t * 0.06571d - 6.622d - lngHour;
        // One wrap into (0, 24]; for example, -1.5 becomes 22.5.
        if (UT > 24.0d) {
            UT -= 24.0d;
        } else if (UT <= 0.0d) {
            UT += 24.0d;
        }
        // Adds zone and summer hours, then wraps once more. For example, UT 4.5 with zone +3 and
        // summerTime 1 gives 8.5, while UT 22 with zone +3 gives 25, which wraps to 1.0.
        double localT = UT + timeZone + this.summerTime;
        if (localT > 24.0d) {
            localT -= 24.0d;
        } else if (localT <= 0.0d) {
            localT += 24.0d;
        }
        return localT;
    }

    /**
     * Same steps as SunRise but with the civil-twilight zenith, so it returns the local start of
     * morning twilight, which comes before sunrise.
     */
    public double SunRiseTw(int day, int month, int year, double latitude, double longitude, double timeZone) {
        int dayOfYear = month * 275 / 9 - (month + 9) / 12 * (1 + (year - 4 * (year / 4) + 2) / 3) + day - 30;
        double lngHour = longitude / 15.0d;
        double t = dayOfYear + (6.0d - lngHour) / 24.0d;
        double M = t * 0.9856d - 3.289d;
        double L = M + 1.916d * Math.sin(Math.toRadians(M)) + 0.02d * Math.sin(Math.toRadians(M * 2.0d)) + 282.634d;
        if (L > 360.0d) {
            L -= 360.0d;
        } else if (L <= 0.0d) {
            L += 360.0d;
        }
        double RA = Math.toDegrees(MathUtil.arctan(0.91764d * Math.tan(Math.toRadians(L))));
        if (RA > 360.0d) {
            RA -= 360.0d;
        } else if (RA <= 0.0d) {
            RA += 360.0d;
        }
        double RAhours = (RA + ((int) (L / 90.0d) * 90 - (int) (RA / 90.0d) * 90)) / 15.0d;
        double sinDec = 0.39782d * Math.sin(Math.toRadians(L));
        double cosDec = Math.cos(MathUtil.arcsin(sinDec));
        // -0.104528 is the cosine of the civil twilight zenith (96 degrees)
        double H = 360.0d - Math.toDegrees(MathUtil.arccos((-0.104528d - sinDec * Math.sin(Math.toRadians(latitude))) / (cosDec * Math.cos(Math.toRadians(latitude)))));
        double UT = H / 15.0d + RAhours - t * 0.06571d - 6.622d - lngHour;
        if (UT > 24.0d) {
            UT -= 24.0d;
        } else if (UT <= 0.0d) {
            UT += 24.0d;
        }
        double localT = UT + timeZone + this.summerTime;
        if (localT > 24.0d) {
            localT -= 24.0d;
        } else if (localT <= 0.0d) {
            localT += 24.0d;
        }
        return localT;
    }

    /**
     * Mirrors SunRise with two changes: the first guess uses 18 hours, and the hour angle is not
     * subtracted from 360, which selects the evening crossing.
     */
    public double SunSet(int day, int month, int year, double latitude, double longitude, double timeZone) {
        int dayOfYear = month * 275 / 9 - (month + 9) / 12 * (1 + (year - 4 * (year / 4) + 2) / 3) + day - 30;
        double lngHour = longitude / 15.0d;
        // 18 instead of 6 makes the approximate time an evening one.
        double t = dayOfYear + (18.0d - lngHour) / 24.0d;
        double M = t * 0.9856d - 3.289d;
        double L = M + 1.916d * Math.sin(Math.toRadians(M)) + 0.02d * Math.sin(Math.toRadians(M * 2.0d)) + 282.634d;
        if (L > 360.0d) {
            L -= 360.0d;
        } else if (L <= 0.0d) {
            L += 360.0d;
        }
        double RA = Math.toDegrees(MathUtil.arctan(0.91764d * Math.tan(Math.toRadians(L))));
        if (RA > 360.0d) {
            RA -= 360.0d;
        } else if (RA <= 0.0d) {
            RA += 360.0d;
        }
        double RAhours = (RA + ((int) (L / 90.0d) * 90 - (int) (RA / 90.0d) * 90)) / 15.0d;
        double sinDec = 0.39782d * Math.sin(Math.toRadians(L));
        double cosDec = Math.cos(MathUtil.arcsin(sinDec));
        // Without the 360 subtraction, this is the positive (afternoon) hour angle, which yields a
        // setting time.
        double H = Math.toDegrees(MathUtil.arccos((-0.01454d - sinDec * Math.sin(Math.toRadians(latitude))) / (cosDec * Math.cos(Math.toRadians(latitude)))));
        double ST = H / 15.0d + RAhours - t * 0.06571d - 6.622d - lngHour;
        if (ST > 24.0d) {
            ST -= 24.0d;
        } else if (ST <= 0.0d) {
            ST += 24.0d;
        }
        double localT = ST + timeZone + this.summerTime;
        if (localT > 24.0d) {
            localT -= 24.0d;
        } else if (localT <= 0.0d) {
            localT += 24.0d;
        }
        return localT;
    }

    /**
     * Combines the evening form of SunSet with the twilight zenith of SunRiseTw, so it returns the
     * local end of evening civil twilight.
     */
    public double SunSetTw(int day, int month, int year, double latitude, double longitude, double timeZone) {
        int dayOfYear = month * 275 / 9 - (month + 9) / 12 * (1 + (year - 4 * (year / 4) + 2) / 3) + day - 30;
        double lngHour = longitude / 15.0d;
        double t = dayOfYear + (18.0d - lngHour) / 24.0d;
        double M = t * 0.9856d - 3.289d;
        double L = M + 1.916d * Math.sin(Math.toRadians(M)) + 0.02d * Math.sin(Math.toRadians(M * 2.0d)) + 282.634d;
        if (L > 360.0d) {
            L -= 360.0d;
        } else if (L <= 0.0d) {
            L += 360.0d;
        }
        double RA = Math.toDegrees(MathUtil.arctan(0.91764d * Math.tan(Math.toRadians(L))));
        if (RA > 360.0d) {
            RA -= 360.0d;
        } else if (RA <= 0.0d) {
            RA += 360.0d;
        }
        double RAhours = (RA + ((int) (L / 90.0d) * 90 - (int) (RA / 90.0d) * 90)) / 15.0d;
        double sinDec = 0.39782d * Math.sin(Math.toRadians(L));
        double cosDec = Math.cos(MathUtil.arcsin(sinDec));
        double H = Math.toDegrees(MathUtil.arccos((-0.104528d - sinDec * Math.sin(Math.toRadians(latitude))) / (cosDec * Math.cos(Math.toRadians(latitude)))));
        double ST = H / 15.0d + RAhours - t * 0.06571d - 6.622d - lngHour;
        if (ST > 24.0d) {
            ST -= 24.0d;
        } else if (ST <= 0.0d) {
            ST += 24.0d;
        }
        double localT = ST + timeZone + this.summerTime;
        if (localT > 24.0d) {
            localT -= 24.0d;
        } else if (localT <= 0.0d) {
            localT += 24.0d;
        }
        return localT;
    }

    /**
     * Formats fractional hours as H:MM and truncates the minutes: 5.75 gives "5:45" and 7.99 gives
     * "7:59". The absolute value drops the sign, so callers that need it add it themselves, as
     * mainform does for the time zone.
     */
    public String convers(double t) {
        t = Math.abs(t);
        int H = (int) t;
        int M = (int) ((t - H) * 60.0d);
        // MM starts as "0" so that single-digit minutes come out padded, as in "07"; two-digit
        // minutes replace the string entirely.
        String MM = "0";
        if (M < 10) {
            MM = MM + M;
        } else {
            MM = "" + M;
        }
        // Hours are not padded, so 8.5 prints as "8:30".
        return H + ":" + MM;
    }

    /**
     * Rebuilds and shows a new form on each call from the current date, location and summer
     * fields. Every path that changes those fields calls this afterwards to refresh the screen.
     */
    public void mainform() {
        SunSet(this.day, this.month, this.year, this.latitude, this.longitude, this.timeOffset);
        double rise = SunRise(this.day, this.month, this.year, this.latitude, this.longitude, this.timeOffset);
        SunSetTw(this.day, this.month, this.year, this.latitude, this.longitude, this.timeOffset);
        SunRiseTw(this.day, this.month, this.year, this.latitude, this.longitude, this.timeOffset);
        String data = "";
        // data holds a leading zero only for months 1 to 9, so day 7 of month 3 shows as "7.03."
        // followed by the year; the day itself is not padded.
        if (this.month < 10) {
            data = data + "0";
        }
        PageForm mainForm = new PageForm("SunRise/SunSet Demo");
        mainForm.setStyle(new LayoutSpec(11, 2));
        Spacer spacer = LayoutSpec.newSpacer();
        spacer.setHeight(50);
        TextItem locationLabel = new TextItem("Location:");
        TextItem locationValue = new TextItem(this.locationName);
        TextItem latitudeLabel = new TextItem("Latitude:");
        TextItem latitudeValue = new TextItem("" + this.latitude);
        TextItem longitudeLabel = new TextItem("Longitude:");
        TextItem longitudeValue = new TextItem("" + this.longitude);
        TextItem timeZoneLabel = new TextItem("Time Zone:");
        String timeOf = "";
        // convers discards the sign, so it is prefixed here; an offset of -3.5 is shown as "UTC:
        // -3:30".
        if (this.timeOffset < 0.0d) {
            timeOf = timeOf + "-";
        } else {
            timeOf = timeOf + "+";
        }
        // Zero offset counts as non-negative and shows "UTC: +0:00".
        TextItem timeZoneValue = new TextItem("UTC: " + timeOf + convers(this.timeOffset));
        TextItem dateLabel = new TextItem("Date: ");
        TextItem dateValue = new TextItem(this.day + "." + data + this.month + "." + this.year);
        TextItem riseTwilightLabel = new TextItem("Twilight:");
        TextItem riseTwilightValue = new TextItem("Demo version");
        TextItem sunRiseLabel = new TextItem("SunRise: ");
        // Of the computed times, only the sunrise value is displayed; the other value items show
        // fixed text.
        TextItem sunRiseValue = new TextItem(convers(rise));
        TextItem sunSetLabel = new TextItem("SunSet: ");
        TextItem sunSetValue = new TextItem("Demo version");
        TextItem setTwilightLabel = new TextItem("Twilight: ");
        TextItem setTwilightValue = new TextItem("Demo version");
        TextItem zenithLabel = new TextItem("Zenith: ");
        TextItem zenithValue = new TextItem("Demo version");
        TextItem durationLabel = new TextItem("Duration: ");
        TextItem durationValue = new TextItem("Demo version");
        // Each addRow call gets its own spacer, 50 high, placed before the item.
        mainForm.addRow(spacer, locationLabel);
        spacer = LayoutSpec.newSpacer();
        spacer.setHeight(50);
        mainForm.addRow(spacer, locationValue);
        mainForm.append(latitudeLabel);
        mainForm.append(latitudeValue);
        mainForm.append(longitudeLabel);
        mainForm.append(longitudeValue);
        mainForm.append(timeZoneLabel);
        mainForm.append(timeZoneValue);
        mainForm.append(dateLabel);
        mainForm.append(dateValue);
        mainForm.append(riseTwilightLabel);
        mainForm.append(riseTwilightValue);
        mainForm.append(sunRiseLabel);
        mainForm.append(sunRiseValue);
        mainForm.append(zenithLabel);
        mainForm.append(zenithValue);
        mainForm.append(sunSetLabel);
        mainForm.append(sunSetValue);
        mainForm.append(setTwilightLabel);
        mainForm.append(setTwilightValue);
        mainForm.append(durationLabel);
        mainForm.append(durationValue);
        // The command objects added here are the same instances actionPerformed compares against
        // by reference.
        mainForm.addCommand(this.exitCommand);
        mainForm.addCommand(this.changeLocationCommand);
        mainForm.addCommand(this.summerTimeCommand);
        mainForm.addCommand(this.changeDateCommand);
        mainForm.addCommand(this.addLocationCommand);
        mainForm.addCommand(this.aboutCommand);
        mainForm.setCommandListener(this);
        mainForm.show();
    }

    /**
     * Builds a 241-entry name list in which position equals location index: 0 to 4 are the user
     * slots and 5 to 240 are built-in cities. The select branch of actionPerformed depends on this
     * alignment to map the chosen row back to its data.
     */
    public void ChLoc() {
        String[] names = new String[241];
        names[0] = this.slot0Data[0];
        names[1] = this.slot1Data[0];
        names[2] = this.slot2Data[0];
        names[3] = this.slot3Data[0];
        names[4] = this.slot4Data[0];
        int i = 5;
        // Fetches 236 built-in names, one per index from 5 to 240.
        while (i < 241) {
            String[] city = Painter.getCityData(i);
            names[i] = city[0];
            i++;
        }
        // locationChooser is kept as a field because the select branch reads its selected index
        // after the form closes.
        this.locationList = new LocationList(names);
        this.locationChooser = new LocationChooser(this.locationList);
        PageForm slotForm = new PageForm("Change Location");
        slotForm.setStyle(new FormStyle(2));
        slotForm.append(this.locationChooser);
        slotForm.addCommand(this.backCommand);
        slotForm.addCommand(this.selectCommand);
        slotForm.setCommandListener(this);
        slotForm.show();
    }

    /**
     * Shows one checkbox set to match summerTime, where 0 means unchecked; the choice is stored
     * only when the save-summer command arrives in actionPerformed.
     */
    public void ChSum() {
        PageForm sumForm = new PageForm("Summertime");
        sumForm.setStyle(new FormStyle(2));
        // summerCheck is kept as a field so that actionPerformed can read isChecked when saving.
        this.summerCheck = new SummerCheckBox("Now summertime (+1 houre)");
        if (this.summerTime == 0) {
            this.summerCheck.setChecked(false);
        } else {
            this.summerCheck.setChecked(true);
        }
        sumForm.append(this.summerCheck);
        sumForm.addCommand(this.backCommand);
        sumForm.addCommand(this.saveSummerCommand);
        sumForm.setCommandListener(this);
        sumForm.show();
    }

    /**
     * Only shows a message, with 5000 passed as the timeout; the date fields stay unchanged.
     */
    public void ChDate() {
        DLG("Demo version", "Not available in demo version", 5000);
    }

    /**
     * Same message-only behaviour as ChDate.
     */
    public void AddLoc() {
        DLG("Demo version", "Not available in demo version", 5000);
    }

    /**
     * Builds the edit form for one user slot, pre-filled with that slot's four strings; an index
     * other than 0 to 4 leaves every field empty.
     */
    public void AddLoc2() {
        String data4 = "";
        String data3 = "";
        String data2 = "";
        String data1 = "";
        LocationIndex locationIndex = null;
        int selectedIndex = locationIndex.getIndex();
        if (selectedIndex == 0) {
            data1 = data1 + this.slot0Data[0];
            data2 = data2 + this.slot0Data[1];
            data3 = data3 + this.slot0Data[2];
            data4 = data4 + this.slot0Data[3];
        }
        if (selectedIndex == 1) {
            data1 = data1 + this.slot1Data[0];
            data2 = data2 + this.slot1Data[1];
            data3 = data3 + this.slot1Data[2];
            data4 = data4 + this.slot1Data[3];
        }
        if (selectedIndex == 2) {
            data1 = data1 + this.slot2Data[0];
            data2 = data2 + this.slot2Data[1];
            data3 = data3 + this.slot2Data[2];
            data4 = data4 + this.slot2Data[3];
        }
        if (selectedIndex == 3) {
            data1 = data1 + this.slot3Data[0];
            data2 = data2 + this.slot3Data[1];
            data3 = data3 + this.slot3Data[2];
            data4 = data4 + this.slot3Data[3];
        }
        if (selectedIndex == 4) {
            data1 = data1 + this.slot4Data[0];
            data2 = data2 + this.slot4Data[1];
            data3 = data3 + this.slot4Data[2];
            data4 = data4 + this.slot4Data[3];
        }
        // The inputs are stored as fields because the save-location branch of actionPerformed
        // reads their text back.
        this.nameField = new TextInput(data1);
        this.latitudeField = new TextInput(data2);
        this.longitudeField = new TextInput(data3);
        this.offsetField = new TextInput(data4);
        this.latitudeField.setAllowedChars("123");
        this.longitudeField.setAllowedChars("123");
        this.offsetField.setAllowedChars("123");
        TextItem lab1 = new TextItem("Name of location:");
        TextItem lab2 = new TextItem("Latitude (+N; -S):");
        TextItem lab3 = new TextItem("Longitude: (+E; -W):");
        TextItem lab4 = new TextItem("Offset (+;-):");
        PageForm locationForm2 = new PageForm("Add Location");
        locationForm2.setStyle(new FormStyle(2));
        locationForm2.append(lab1);
        locationForm2.append(this.nameField);
        locationForm2.append(lab2);
        locationForm2.append(this.latitudeField);
        locationForm2.append(lab3);
        locationForm2.append(this.longitudeField);
        locationForm2.append(lab4);
        locationForm2.append(this.offsetField);
        locationForm2.addCommand(this.backCommand);
        locationForm2.addCommand(this.saveLocationCommand);
        locationForm2.setCommandListener(this);
        locationForm2.show();
    }

    /**
     * Converts a decimal comma to a point and trims spaces, so " -40,583 " becomes "-40.583" and
     * parses with Double.parseDouble.
     */
    public String check(String o) {
        return o.replace(',', '.').trim();
    }

    /**
     * Builds a popup titled title with msg in a non-scrolling panel; time goes to setTimeout, and
     * callers pass values from 2000 to 6000.
     */
    public void DLG(String title, String msg, int time) {
        MessagePanel messagePanel = new MessagePanel(1, 5, 0);
        messagePanel.setScrollable(false);
        messagePanel.setText(msg);
        Popup popup = new Popup(title);
        PopupEffect popupEffect = new PopupEffect();
        popup.setEffect(popupEffect);
        Timing timing = Timing.of(750);
        popup.setTiming(timing);
        popup.add("Center", messagePanel);
        popup.setPriority(0);
        popup.setTimeout(time);
        popup.setBounds(20, 20, 20, 20, true);
    }

    /**
     * The order matters: firstrun sets the location fields and summerTime, both of which mainform
     * reads, while today sets the date that mainform computes with.
     */
    public void startApp() {
        AppInit.init(this);
        try {
            // If the theme resource fails to load, the IOException is swallowed and startup
            // continues without it.
            ResourceLoader resources = ResourceLoader.load("/theme.res");
            ThemeManager.getInstance().setTheme(resources.getResource(resources.getNames()[0]));
        } catch (IOException e) {
        }
        today();
        firstrun();
        mainform();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    /**
     * A chain of independent if checks on object identity. Because every command is a separate
     * instance, each event matches at most one branch; several branches end in mainform to return
     * to the main screen.
     */
    public void actionPerformed(CommandEvent ce) {
        MenuCommand command = ce.getCommand();
        if (command == this.exitCommand) {
            // destroyApp is called before notifyDestroyed, as the MIDlet lifecycle requires when
            // the app ends itself.
            destroyApp(false);
            notifyDestroyed();
        }
        if (command == this.changeLocationCommand) {
            ChLoc();
        }
        // Back is shared by every sub-form, and each of them returns to a freshly rebuilt main
        // form.
        if (command == this.backCommand) {
            mainform();
        }
        if (command == this.selectCommand) {
            // The index lines up with ChLoc's list: below 5 means a user slot and 5 or more a
            // built-in city.
            int selectedIndex = this.locationChooser.getSelectedIndex();
            if (selectedIndex < 5) {
                if (selectedIndex == 0) {
                    this.locationName = this.slot0Data[0];
                    this.latitude = Double.parseDouble(this.slot0Data[1]);
                    this.longitude = Double.parseDouble(this.slot0Data[2]);
                    this.timeOffset = Double.parseDouble(this.slot0Data[3]);
                }
                if (selectedIndex == 1) {
                    this.locationName = this.slot1Data[0];
                    this.latitude = Double.parseDouble(this.slot1Data[1]);
                    this.longitude = Double.parseDouble(this.slot1Data[2]);
                    this.timeOffset = Double.parseDouble(this.slot1Data[3]);
                }
                if (selectedIndex == 2) {
                    this.locationName = this.slot2Data[0];
                    this.latitude = Double.parseDouble(this.slot2Data[1]);
                    this.longitude = Double.parseDouble(this.slot2Data[2]);
                    this.timeOffset = Double.parseDouble(this.slot2Data[3]);
                }
                if (selectedIndex == 3) {
                    this.locationName = this.slot3Data[0];
                    this.latitude = Double.parseDouble(this.slot3Data[1]);
                    this.longitude = Double.parseDouble(this.slot3Data[2]);
                    this.timeOffset = Double.parseDouble(this.slot3Data[3]);
                }
                if (selectedIndex == 4) {
                    this.locationName = this.slot4Data[0];
                    this.latitude = Double.parseDouble(this.slot4Data[1]);
                    this.longitude = Double.parseDouble(this.slot4Data[2]);
                    this.timeOffset = Double.parseDouble(this.slot4Data[3]);
                }
            } else {
                String[] city = Painter.getCityData(selectedIndex);
                this.locationName = city[0];
                this.latitude = Double.parseDouble(city[1]);
                this.longitude = Double.parseDouble(city[2]);
                this.timeOffset = Double.parseDouble(city[3]);
            }
            // The index is stored as a decimal string in record 1 so that firstrun restores the
            // same location on the next launch; a store failure is ignored, and the in-memory
            // choice still applies.
            try {
                String locDat = Integer.toString(selectedIndex);
                RecordStore locStore = RecordStore.openRecordStore("save", true);
                byte[] locBytes = locDat.getBytes();
                locStore.setRecord(1, locBytes, 0, locBytes.length);
                locStore.closeRecordStore();
            } catch (RecordStoreException rse) {
            }
            mainform();
        }
        if (command == this.summerTimeCommand) {
            ChSum();
        }
        // The checkbox maps to 1 or 0 hours, which goes into record 2 of "save" and is added to
        // every computed time.
        if (command == this.saveSummerCommand) {
            if (this.summerCheck.isChecked()) {
                this.summerTime = 1;
            } else {
                this.summerTime = 0;
            }
            try {
                String sumDat = Integer.toString(this.summerTime);
                RecordStore saveStore = RecordStore.openRecordStore("save", true);
                byte[] sumBytes = sumDat.getBytes();
                saveStore.setRecord(2, sumBytes, 0, sumBytes.length);
                saveStore.closeRecordStore();
            } catch (RecordStoreException rse) {
            }
            mainform();
        }
        if (command == this.changeDateCommand) {
            ChDate();
        }
        if (command == this.okCommand) {
            TimeSource timeSource = null;
            Date d = new Date(timeSource.now());
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            this.year = cal.get(Calendar.YEAR);
            this.month = cal.get(Calendar.MONTH) + 1;
            this.day = cal.get(Calendar.DAY_OF_MONTH);
            mainform();
        }
        if (command == this.addLocationCommand) {
            AddLoc();
        }
        if (command == this.selectLocationCommand) {
            AddLoc2();
        }
        if (command == this.saveLocationCommand) {
            // Input is rejected when any value fails to parse or lies outside its range: latitude
            // ±90, longitude ±180, offset ±12. For example, "-40,583" becomes -40.583 after check
            // and passes.
            int valid = 1;
            String lat = check(this.latitudeField.getText());
            String lng = check(this.longitudeField.getText());
            String off = check(this.offsetField.getText());
            try {
                double t = Double.parseDouble(lat);
                double t2 = Double.parseDouble(lng);
                double t3 = Double.parseDouble(off);
                if (Math.abs(t) > 90.0d) {
                    valid = 0;
                }
                if (Math.abs(t2) > 180.0d) {
                    valid = 0;
                }
                if (Math.abs(t3) > 12.0d) {
                    valid = 0;
                }
            } catch (Exception e) {
                valid = 0;
            }
            // On invalid input, the error popup appears and the edit form stays as it is, with
            // nothing stored.
            if (valid == 0) {
                DLG("Error", "Data is entered incorrectly.\nFor example 40 degrees 35 minutes west longitude must be entered as:\n -40,583\n Longitude (-180;+180)\nLatitide (-90;+90)\nOffset (-12;+12)", 6000);
            } else {
                LocationIndex locationIndex = null;
                if (locationIndex.getIndex() == 0) {
                    this.slot0Data[0] = this.nameField.getText();
                    this.slot0Data[1] = lat;
                    this.slot0Data[2] = lng;
                    this.slot0Data[3] = off;
                    // Slot n writes records 4n+1 to 4n+4 with setRecord, the same layout firstrun
                    // reads, so the edited strings survive a restart.
                    try {
                        RecordStore locStore = RecordStore.openRecordStore("data", true);
                        byte[] nameBytes = this.slot0Data[0].getBytes();
                        byte[] latBytes = this.slot0Data[1].getBytes();
                        byte[] lonBytes = this.slot0Data[2].getBytes();
                        byte[] offBytes = this.slot0Data[3].getBytes();
                        // The stored strings are the values cleaned by check, so the store never
                        // holds a comma decimal here.
                        locStore.setRecord(1, nameBytes, 0, nameBytes.length);
                        locStore.setRecord(2, latBytes, 0, latBytes.length);
                        locStore.setRecord(3, lonBytes, 0, lonBytes.length);
                        locStore.setRecord(4, offBytes, 0, offBytes.length);
                        locStore.closeRecordStore();
                    } catch (RecordStoreException rse) {
                    }
                }
                if (locationIndex.getIndex() == 1) {
                    this.slot1Data[0] = this.nameField.getText();
                    this.slot1Data[1] = lat;
                    this.slot1Data[2] = lng;
                    this.slot1Data[3] = off;
                    try {
                        RecordStore locStore = RecordStore.openRecordStore("data", true);
                        byte[] nameBytes = this.slot1Data[0].getBytes();
                        byte[] latBytes = this.slot1Data[1].getBytes();
                        byte[] lonBytes = this.slot1Data[2].getBytes();
                        byte[] offBytes = this.slot1Data[3].getBytes();
                        // Slot 1 uses records 5 to 8.
                        locStore.setRecord(5, nameBytes, 0, nameBytes.length);
                        locStore.setRecord(6, latBytes, 0, latBytes.length);
                        locStore.setRecord(7, lonBytes, 0, lonBytes.length);
                        locStore.setRecord(8, offBytes, 0, offBytes.length);
                        locStore.closeRecordStore();
                    } catch (RecordStoreException rse) {
                    }
                }
                if (locationIndex.getIndex() == 2) {
                    this.slot2Data[0] = this.nameField.getText();
                    this.slot2Data[1] = lat;
                    this.slot2Data[2] = lng;
                    this.slot2Data[3] = off;
                    try {
                        RecordStore locStore = RecordStore.openRecordStore("data", true);
                        byte[] nameBytes = this.slot2Data[0].getBytes();
                        byte[] latBytes = this.slot2Data[1].getBytes();
                        byte[] lonBytes = this.slot2Data[2].getBytes();
                        byte[] offBytes = this.slot2Data[3].getBytes();
                        // Slot 2 uses records 9 to 12.
                        locStore.setRecord(9, nameBytes, 0, nameBytes.length);
                        locStore.setRecord(10, latBytes, 0, latBytes.length);
                        locStore.setRecord(11, lonBytes, 0, lonBytes.length);
                        locStore.setRecord(12, offBytes, 0, offBytes.length);
                        locStore.closeRecordStore();
                    } catch (RecordStoreException rse) {
                    }
                }
                if (locationIndex.getIndex() == 3) {
                    this.slot3Data[0] = this.nameField.getText();
                    this.slot3Data[1] = lat;
                    this.slot3Data[2] = lng;
                    this.slot3Data[3] = off;
                    try {
                        RecordStore locStore = RecordStore.openRecordStore("data", true);
                        byte[] nameBytes = this.slot3Data[0].getBytes();
                        byte[] latBytes = this.slot3Data[1].getBytes();
                        byte[] lonBytes = this.slot3Data[2].getBytes();
                        byte[] offBytes = this.slot3Data[3].getBytes();
                        // Slot 3 uses records 13 to 16.
                        locStore.setRecord(13, nameBytes, 0, nameBytes.length);
                        locStore.setRecord(14, latBytes, 0, latBytes.length);
                        locStore.setRecord(15, lonBytes, 0, lonBytes.length);
                        locStore.setRecord(16, offBytes, 0, offBytes.length);
                        locStore.closeRecordStore();
                    } catch (RecordStoreException rse) {
                    }
                }
                if (locationIndex.getIndex() == 4) {
                    this.slot4Data[0] = this.nameField.getText();
                    this.slot4Data[1] = lat;
                    this.slot4Data[2] = lng;
                    this.slot4Data[3] = off;
                    try {
                        RecordStore locStore = RecordStore.openRecordStore("data", true);
                        byte[] nameBytes = this.slot4Data[0].getBytes();
                        byte[] latBytes = this.slot4Data[1].getBytes();
                        byte[] lonBytes = this.slot4Data[2].getBytes();
                        byte[] offBytes = this.slot4Data[3].getBytes();
                        // Slot 4 uses records 17 to 20, the last records the read loop in firstrun
                        // expects.
                        locStore.setRecord(17, nameBytes, 0, nameBytes.length);
                        locStore.setRecord(18, latBytes, 0, latBytes.length);
                        locStore.setRecord(19, lonBytes, 0, lonBytes.length);
                        locStore.setRecord(20, offBytes, 0, offBytes.length);
                        locStore.closeRecordStore();
                    } catch (RecordStoreException rse) {
                    }
                }
                // The success popup is set up before the main form is rebuilt. The edited slot
                // becomes current only once it is chosen through Change Location, since the
                // location fields are not changed here.
                DLG("Successful", "Location successfully added", 2000);
                mainform();
            }
        }
        if (command == this.aboutCommand) {
            DLG("About", "Demo version\nAuthor:\nJohn Doe.\nsunrise.example\nauthor@mail.example", 5000);
        }
    }
}
