/**
 * Wraps one graphics object and one drawing target, adding an accumulated offset to the
 * destination coordinates of its drawing calls before forwarding them. Color is kept locally as
 * 24-bit RGB and sent to the graphics for the current target. The font is also kept locally and
 * sent only when it is not a bitmap font. Alpha is never stored here; it is read and written
 * straight on the graphics. Text is drawn either by the native string call or, for bitmap fonts,
 * by the font's drawChars with this painter passed in, and drawTextWithFlags layers shadow copies
 * and decoration lines on top of that path. A static lookup also maps integer indices to city
 * records holding a location and a UTC offset.
 */
public class Painter
{
    /**
     * Horizontal shift that translate accumulates and that is added to the x of each drawing
     * destination. It starts at 0 and is never reset, so two calls to translate(10, 0) make a
     * later fillRect(0, ...) land at x 20.
     */
    private int offsetX;
    /**
     * Vertical counterpart of offsetX. getHeight subtracts it, so a target 320 high with offsetY
     * 20 reports a height of 300.
     */
    private int offsetY;
    /**
     * Last value given to setColor. It always lies within 0x000000..0xFFFFFF because setColor is
     * its only writer and masks it. lighten, darken and the shadow code in drawTextWithFlags all
     * read it as their starting color.
     */
    private int color;
    /**
     * Decides whether text is drawn natively or through the font's own drawChars. It also supplies
     * the height and string width used to place underline, strike-through and overline.
     */
    private Font font;
    /**
     * Fetched once at construction and used for every native call. Alpha lives on this object with
     * no target argument, unlike color and font, which are sent per target.
     */
    private Graphics graphics;
    /**
     * Handed to each graphics call so the graphics knows which surface to draw on. Offsets, color
     * and font are not reset when it is replaced.
     */
    private Object target;
    
    Painter(Object target)
    {
        // Neither this default font nor the initial color 0 is sent to the graphics here. The
        // native state changes only on the first setFont or setColor call.
        font = Font.getDefault();
        this.target = target;
        // The graphics reference is taken once, so a painter keeps using the object it got at
        // construction.
        graphics = AppInit.getInstance().getGraphics();
    }
    
    /**
     * Swaps the drawing surface but keeps the offsets, color and font, so a translate done for one
     * target still applies to the next.
     */
    final void setTarget(Object target)
    {
        this.target = target;
    }
    
    final Object getTarget()
    {
        return target;
    }
    
    /**
     * Adds to the offsets instead of replacing them, so translations nest. translate(-x, -y)
     * undoes an earlier translate(x, y).
     */
    public final void translate(int x, int y)
    {
        offsetX += x;
        offsetY += y;
    }
    
    public final int getOffsetX()
    {
        return offsetX;
    }
    
    public final int getOffsetY()
    {
        return offsetY;
    }
    
    /**
     * Returns the locally kept 24-bit color, not a value read back from the graphics.
     */
    public final int getColor()
    {
        return color;
    }
    
    public final void setColor(int value)
    {
        // Masking drops the top byte, so setColor(0xFF336699) stores and sends 0x336699. The
        // graphics then receives that color for the current target.
        color = 0xffffff & value;
        graphics.setColor(target, color);
    }
    
    public final void setFont(Font font)
    {
        // The font is stored whatever its type, but only non-bitmap fonts reach the graphics;
        // bitmap fonts are drawn through the font itself in drawTextDirect. A null font is not a
        // BitmapFont, so getNativeFont is called on null and throws NullPointerException.
        this.font = font;
        
        if(!(font instanceof BitmapFont))
            graphics.setFont(target, font.getNativeFont());
    }
    
    public final int getWidth()
    {
        // Width left to the right of the translated origin: a target 240 wide with offsetX 40
        // gives 200.
        return graphics.getWidth(target) - offsetX;
    }
    
    public final int[] getBounds()
    {
        // Slot order is width, height, x, y. Width and height already have the offsets taken off,
        // while x and y come from the graphics unchanged.
        return (new int[] { getWidth(), getHeight(), getTargetX(), getTargetY() });
    }
    
    public final void setBounds(int[] bounds)
    {
        // Expects the getBounds layout: slots 2 and 3 are the position and slots 0 and 1 the size.
        // setClip then adds the current offsets, so {200, 300, 0, 0} with offset (40, 0) clips at
        // (40, 0), 200 by 300. An array shorter than four throws ArrayIndexOutOfBoundsException.
        setClip(bounds[2], bounds[3], bounds[0], bounds[1]);
    }
    
    public final int getHeight()
    {
        // Like getWidth: the graphics height less offsetY.
        return graphics.getHeight(target) - offsetY;
    }
    
    public final int getTargetX()
    {
        // Forwarded as is; the painter's offset is not added here.
        return graphics.getTargetX(target);
    }
    
    public final int getTargetY()
    {
        return graphics.getTargetY(target);
    }
    
    public final void setClip(int x, int y, int width, int height)
    {
        // Only the origin is translated; width and height pass through unchanged, as in the other
        // rectangle calls below.
        graphics.setClip(target, offsetX + x, offsetY + y, width, height);
    }
    
    public final void fillRect(int x, int y, int width, int height)
    {
        // Fills with the color last sent by setColor and the alpha currently held by the graphics.
        graphics.fillRect(target, offsetX + x, offsetY + y, width, height);
    }
    
    public final void drawLine(int x1, int y1, int x2, int y2)
    {
        // Both endpoints get the same offset, so the line keeps its length and direction.
        graphics.drawLine(target, offsetX + x1, offsetY + y1, offsetX + x2, offsetY + y2);
    }
    
    public final void drawRect(int x, int y, int width, int height)
    {
        // Outline counterpart of fillRect with the same translation rule.
        graphics.drawRect(target, offsetX + x, offsetY + y, width, height);
    }
    
    public final void fillOval(int x, int y, int width, int height)
    {
        // The bounding box corner is translated; the oval is whatever the graphics fits in that
        // box.
        graphics.fillOval(target, offsetX + x, offsetY + y, width, height);
    }
    
    public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle)
    {
        // Only the bounding box origin is translated; both angles go to the graphics unchanged.
        graphics.drawArc(target, offsetX + x, offsetY + y, width, height, startAngle, arcAngle);
    }
    
    public final void lighten(int amount)
    {
        // Splits the color into red, green and blue bytes, adds amount to each, caps each at 255
        // and repacks them. For 0x80F0A0 and amount 32: red becomes 0xA0; green 240 + 32 = 272 is
        // capped to 0xFF; blue becomes 0xC0. The result 0xA0FFC0 goes through setColor, so the
        // graphics is updated too.
        setColor(Math.min(255, (color >> 16 & 0xff) + amount) << 16 & 0xff0000 | Math.min(255, (color >> 8 & 0xff) + amount) << 8 & 0xff00 | Math.min(255, (color & 0xff) + amount) & 0xff);
    }
    
    public final void darken(int amount)
    {
        // Mirror of lighten with each channel floored at 0. 0x80F0A0 darkened by 160 gives red 0,
        // green 240 - 160 = 80 (0x50) and blue 0, so 0x005000.
        setColor(Math.max(0, (color >> 16 & 0xff) - amount) << 16 & 0xff0000 | Math.max(0, (color >> 8 & 0xff) - amount) << 8 & 0xff00 | Math.max(0, (color & 0xff) - amount) & 0xff);
    }
    
    public final void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle)
    {
        // Same translation rule as drawArc.
        graphics.fillArc(target, offsetX + x, offsetY + y, width, height, startAngle, arcAngle);
    }
    
    private void drawTextDirect(String text, int x, int y)
    {
        // Both the main text and every shadow copy from drawTextWithFlags come through here.
        if(!(font instanceof BitmapFont))
        {
            // The native branch adds the offset itself.
            graphics.drawString(target, text, x + offsetX, y + offsetY);
        }
        else
        {
            // The array lets drawChars take the range 0..length; an empty string gives a
            // zero-length range.
            char[] chars = text.toCharArray();
            // x and y are passed untranslated, together with this painter, unlike the native
            // branch.
            font.drawChars(this, chars, 0, chars.length, x, y);
        }
    }
    
    // Flags: 1 underline, 2 strike-through, 4 overline, 8 dark shadow above, 16 light shadow below.
    public final void drawTextWithFlags(String text, int x, int y, int flags)
    {
        // Each pass clears one shadow bit and draws that shadow, so all shadows are painted
        // before, and therefore under, the main text. flags 0 skips the loop and falls through to
        // the plain draw at the end.
        while(flags != 0)
        {
            boolean darkShadow = (flags & 8) != 0;
            boolean lightShadow = (flags & 0x10) != 0;
            
            // With no shadow bit left, this is the final drawing of the main text plus its
            // decorations. The return keeps the trailing plain draw from painting the text a
            // second time.
            if(!darkShadow && !lightShadow)
            {
                drawTextDirect(text, x, y);
                
                // Underline on the last pixel row of the line box, y + height - 1, spanning the
                // string width from x.
                if((flags & 1) != 0)
                    drawLine(x, y + font.getHeight() - 1, x + font.stringWidth(text), y + font.getHeight() - 1);
                
                // Strike-through at half the font height by integer division, so a height of 15
                // puts it at y + 7.
                if((flags & 2) != 0)
                    drawLine(x, y + font.getHeight() / 2, x + font.stringWidth(text), y + font.getHeight() / 2);
                
                // Overline along the top edge at y.
                if((flags & 4) != 0)
                    drawLine(x, y, x + font.stringWidth(text), y);
                
                return;
            }
            
            // When both shadow bits are set, the light one is cleared and drawn first and the dark
            // one on the next pass. flags 24 draws white at y + 2, then black at y - 2; the loop
            // then ends with flags 0 and the main text is drawn plainly.
            flags = flags & ~(lightShadow? 0x10 : 8);
            // Color and alpha are saved so the shadow tint and lowered alpha do not leak into the
            // main text. Each pass saves them afresh, so they must be restored before the loop
            // repeats.
            int savedColor = color;
            int alpha = graphics.getAlpha();
            int tint = 0;
            // Default is the dark shadow: black (0) drawn 2 pixels above.
            int dy = -2;
            
            if(lightShadow)
            {
                // Light shadow: white, 2 pixels below instead.
                dy = 2;
                tint = 0xffffff;
            }
            
            setColor(tint);
            
            // Only a fully opaque alpha is lowered to 140; an alpha the caller already reduced is
            // used unchanged for the shadow.
            if(alpha == 255)
                setAlpha(140);
            
            // Recurses with both shadow bits stripped, so the shadow copy carries the same
            // underline, strike-through and overline. flags 9 draws an underlined black copy at y
            // - 2, then the next pass draws the underlined main text and returns.
            drawTextWithFlags(text, x, y + dy, flags & ~8 & ~0x10);
            // Puts back the caller's alpha and color so the next pass, or the main text, starts
            // from them.
            setAlpha(alpha);
            setColor(savedColor);
        }
        
        // Reached when flags start at 0, or when only shadow bits were given and clearing them
        // emptied flags. In both cases the main text is drawn without decorations.
        drawTextDirect(text, x, y);
    }
    
    public final void drawText(String text, int x, int y)
    {
        // Plain text: flags 0 means drawTextWithFlags skips its loop and draws once.
        drawTextWithFlags(text, x, y, 0);
    }
    
    public final void drawDrawable(Drawable drawable, int x, int y)
    {
        // The drawable does its own drawing. It receives this painter and the raw target, with x
        // and y untranslated.
        drawable.draw(this, target, x, y);
    }
    
    public final void drawDrawableFrame(Drawable drawable, int x, int y, int frameX, int frameY)
    {
        // Picks the frame by the two indices, then draws it like any other drawable at x, y.
        drawDrawable(drawable.getFrame(frameX, frameY), x, y);
    }

    final void drawTarget(Object image, int x, int y, int mode)
    {
        // Mode 0 uses the plain image call; any other value is handed to the graphics as a mode,
        // at the same translated position.
        if(mode != 0)
        {
            graphics.drawImageWithMode(target, image, x + offsetX, y + offsetY, mode);
            return;
        }
        
        graphics.drawImage(target, image, x + offsetX, y + offsetY);
    }
    
    public final void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3)
    {
        // All three vertices get the same offset, so the triangle keeps its shape.
        graphics.fillTriangle(target, offsetX + x1, offsetY + y1, offsetX + x2, offsetY + y2, offsetX + x3, offsetY + y3);
    }
    
    final void drawPixels(int[] pixels, int index, int x, int y, int width, int height, boolean processAlpha)
    {
        // index is the starting position inside pixels. Only the destination x, y are translated,
        // and processAlpha is passed through.
        graphics.drawRGB(target, pixels, index, x + offsetX, y + offsetY, width, height, processAlpha);
    }
    
    public final void drawShaded(int srcX, int srcY, int x, int y, int width, int height, float red, float green, float blue)
    {
        // srcX and srcY are not translated, only the destination; the three float factors reach
        // the graphics unchanged.
        graphics.drawShaded(target, srcX, srcY, x + offsetX, y + offsetY, width, height, red, green, blue);
    }
    
    public final void drawImage(int srcX, int srcY, int x, int y, int width, int height, boolean processAlpha)
    {
        // Same rule as drawShaded: the source region is taken as given and only the destination is
        // shifted.
        graphics.drawRegion(target, srcX, srcY, x + offsetX, y + offsetY, width, height, processAlpha);
    }
    
    public final void drawWithAlpha(int x, int y, int width, int height, byte alpha)
    {
        // Alpha 0 draws nothing at all.
        if(alpha != 0)
        {
            int savedAlpha = graphics.getAlpha();
            // The signed byte is widened with & 0xff, so (byte) 0x80, which is -128, becomes 128.
            graphics.setAlpha(alpha & 0xff);
            // Draws the outline in the current color at the temporary alpha. The previous alpha is
            // restored right after so later calls are unaffected.
            graphics.drawRect(target, x + offsetX, y + offsetY, width, height);
            graphics.setAlpha(savedAlpha);
        }
    }
    
    public final void setAlpha(int alpha)
    {
        // Set on the graphics with no target argument, unlike color and font, so it is not tied to
        // this painter's target.
        graphics.setAlpha(alpha);
    }
    
    public final int getAlpha()
    {
        // Read from the graphics, so it reflects the last setAlpha made on that object through any
        // caller.
        return graphics.getAlpha();
    }  

    
    // Returns { "country code, city", latitude, longitude, UTC offset in hours }.
    public static String[] getCityData(int index) {
        // Default record, returned for any index no case matches, meaning anything under 5 or
        // above 240. Its values equal those of index 201.
        String[] data = new String[] { "UA, Luhansk", "48.58333", "39.3333", "2" };
        
        // Each matching case overwrites all four slots; the cases run consecutively from 5 through
        // 240.
        switch (index) {
        case 5:
            data[0] = "AF, Kabul";
            data[1] = "34.533";
            data[2] = "69.166";
            // Offsets are decimal strings and may carry a fraction, as "4.5" here, so callers must
            // parse them as decimals, not integers.
            data[3] = "4.5";
            break;
        case 6:
            data[0] = "AL, Tirana";
            data[1] = "41.326";
            data[2] = "19.816";
            data[3] = "1";
            break;
        case 7:
            data[0] = "DZ, Algiers";
            data[1] = "36.766";
            data[2] = "3.005";
            data[3] = "1";
            break;
        case 8:
            data[0] = "AD, Andorra la Vella";
            data[1] = "42.5";
            data[2] = "1.5";
            data[3] = "1";
            break;
        case 9:
            data[0] = "AO, Luanda";
            // Latitudes south of the equator are negative, as "-8.838" here.
            data[1] = "-8.838";
            data[2] = "13.234";
            data[3] = "1";
            break;
        case 10:
            data[0] = "AG, St John's";
            data[1] = "17.116";
            // Longitudes west of Greenwich are negative.
            data[2] = "-61.85";
            data[3] = "-4";
            break;
        case 11:
            data[0] = "AR, Buenos Aires";
            data[1] = "-34.603";
            data[2] = "-58.381";
            data[3] = "-3";
            break;
        case 12:
            data[0] = "AM, Yerevan";
            data[1] = "40.183";
            data[2] = "44.516";
            data[3] = "4";
            break;
        case 13:
            data[0] = "AT, Vienna";
            data[1] = "48.208";
            data[2] = "16.373";
            data[3] = "1";
            break;
        case 14:
            data[0] = "AU, Canberra";
            data[1] = "-35.3";
            data[2] = "149.124";
            data[3] = "10";
            break;
        case 15:
            data[0] = "AU, Sydney";
            data[1] = "-33.85";
            data[2] = "151.17";
            data[3] = "10";
            break;
        case 16:
            data[0] = "AZ, Baku";
            data[1] = "40.395";
            data[2] = "49.882";
            data[3] = "4";
            break;
        case 17:
            data[0] = "BS, Nassau";
            data[1] = "25.06";
            data[2] = "-77.345";
            data[3] = "-5";
            break;
        case 18:
            data[0] = "BH, Manama";
            data[1] = "26.216";
            data[2] = "50.583";
            data[3] = "3";
            break;
        case 19:
            data[0] = "BD, Dhaka";
            data[1] = "23.7";
            data[2] = "90.366";
            data[3] = "6";
            break;
        case 20:
            data[0] = "BB, Bridgetown";
            data[1] = "13.105";
            data[2] = "-59.613";
            data[3] = "-4";
            break;
        case 21:
            data[0] = "BY, Minsk";
            data[1] = "53.9";
            data[2] = "27.566";
            data[3] = "2";
            break;
        case 22:
            data[0] = "BE, Brussels";
            data[1] = "50.85";
            data[2] = "4.35";
            data[3] = "1";
            break;
        case 23:
            data[0] = "BZ, Belmopan";
            data[1] = "17.251";
            data[2] = "-88.766";
            data[3] = "-6";
            break;
        case 24:
            data[0] = "BJ, Porto-Novo";
            data[1] = "6.497";
            data[2] = "2.605";
            data[3] = "1";
            break;
        case 25:
            data[0] = "BT, Thimphu";
            data[1] = "27.466";
            data[2] = "89.366";
            data[3] = "6";
            break;
        case 26:
            data[0] = "BO, Sucre";
            data[1] = "-19.033";
            data[2] = "-65.262";
            data[3] = "-4";
            break;
        case 27:
            data[0] = "BA, Sarajevo";
            data[1] = "43.847";
            data[2] = "18.356";
            data[3] = "1";
            break;
        case 28:
            data[0] = "BW, Gaborone";
            data[1] = "-24.658";
            data[2] = "25.912";
            data[3] = "2";
            break;
        case 29:
            // Non-ASCII names are written as Unicode escapes, so data[0] may hold characters
            // beyond ASCII.
            data[0] = "BR, Bras\u00edlia";
            data[1] = "-15.8";
            data[2] = "-47.9";
            data[3] = "-3";
            break;
        case 30:
            data[0] = "BN, Bandar Seri Begawan";
            data[1] = "4.890";
            data[2] = "114.942";
            data[3] = "8";
            break;
        case 31:
            data[0] = "BG, Sofia";
            data[1] = "42.7";
            data[2] = "23.333";
            data[3] = "2";
            break;
        case 32:
            data[0] = "BF, Ouagadougou";
            data[1] = "12.357";
            data[2] = "-1.535";
            data[3] = "0";
            break;
        case 33:
            data[0] = "BI, Bujumbura";
            data[1] = "-3.38";
            data[2] = "29.366";
            data[3] = "2";
            break;
        case 34:
            data[0] = "KH, Phnom Penh";
            data[1] = "11.55";
            data[2] = "104.9166";
            data[3] = "7";
            break;
        case 35:
            data[0] = "CM, Yaounde";
            data[1] = "3.8666";
            data[2] = "11.516";
            data[3] = "1";
            break;
        case 36:
            data[0] = "CA, Ottawa";
            data[1] = "45.417";
            data[2] = "-75.7";
            data[3] = "-5";
            break;
        case 37:
            data[0] = "CA, Toronto";
            data[1] = "43.716";
            data[2] = "-79.340";
            data[3] = "-5";
            break;
        case 38:
            data[0] = "CV, Praia";
            data[1] = "14.9208";
            data[2] = "-23.5083";
            data[3] = "-1";
            break;
        case 39:
            data[0] = "CF, Bangui";
            data[1] = "4.366";
            data[2] = "18.583";
            data[3] = "1";
            break;
        case 40:
            data[0] = "TD, N'Djamena";
            data[1] = "12.112";
            data[2] = "15.035";
            data[3] = "1";
            break;
        case 41:
            data[0] = "CL, Santiago";
            data[1] = "-33.437";
            data[2] = "-70.6503";
            data[3] = "-4";
            break;
        case 42:
            data[0] = "CN, Beijing";
            data[1] = "39.913";
            data[2] = "116.391";
            data[3] = "8";
            break;
        case 43:
            data[0] = "CN, Shanghai";
            data[1] = "31.2";
            data[2] = "121.5";
            data[3] = "8";
            break;
        case 44:
            data[0] = "CO, Bogota";
            data[1] = "4.598";
            data[2] = "-74.075";
            data[3] = "-5";
            break;
        case 45:
            data[0] = "KM, Moroni";
            data[1] = "-11.75";
            data[2] = "43.2";
            data[3] = "3";
            break;
        case 46:
            data[0] = "CD, Kinshasa";
            data[1] = "-4.325";
            data[2] = "15.322";
            data[3] = "1";
            break;
        case 47:
            data[0] = "CG, Brazzaville";
            data[1] = "-4.266";
            data[2] = "15.283";
            data[3] = "1";
            break;
        case 48:
            data[0] = "CR, San Jose";
            data[1] = "9.933";
            data[2] = "-84.083";
            data[3] = "-6";
            break;
        case 49:
            data[0] = "HR, Zagreb";
            data[1] = "45.816";
            data[2] = "15.983";
            data[3] = "1";
            break;
        case 50:
            data[0] = "CU, Havana";
            data[1] = "23.133";
            data[2] = "-82.383";
            data[3] = "-5";
            break;
        case 51:
            data[0] = "CY, Nicosia";
            data[1] = "35.166";
            data[2] = "33.366";
            data[3] = "2";
            break;
        case 52:
            data[0] = "CZ, Prague";
            data[1] = "50.083";
            data[2] = "14.416";
            data[3] = "1";
            break;
        case 53:
            data[0] = "DK, Copenhagen";
            data[1] = "55.676";
            data[2] = "12.568";
            data[3] = "1";
            break;
        case 54:
            data[0] = "DJ, Djibouti";
            data[1] = "11.588";
            data[2] = "43.145";
            data[3] = "3";
            break;
        case 55:
            data[0] = "DM, Roseau";
            data[1] = "15.301";
            data[2] = "-61.388";
            data[3] = "-4";
            break;
        case 56:
            data[0] = "DO, Santo Domingo";
            data[1] = "18.5";
            data[2] = "-69.983";
            data[3] = "-4";
            break;
        case 57:
            data[0] = "TL, Dili";
            data[1] = "-8.55";
            data[2] = "125.583";
            data[3] = "9";
            break;
        case 58:
            data[0] = "EC, Quito";
            data[1] = "-0.25";
            data[2] = "-78.583";
            data[3] = "-5";
            break;
        case 59:
            data[0] = "EC, Guayaquil";
            data[1] = "-2.183";
            data[2] = "-79.883";
            data[3] = "-5";
            break;
        case 60:
            data[0] = "EG, Cairo";
            data[1] = "30.058";
            data[2] = "31.228";
            data[3] = "2";
            break;
        case 61:
            data[0] = "SV, San Salvador";
            data[1] = "13.69";
            data[2] = "-89.19";
            data[3] = "-6";
            break;
        case 62:
            data[0] = "GQ, Malabo";
            data[1] = "3.75";
            data[2] = "8.783";
            data[3] = "1";
            break;
        case 63:
            data[0] = "ER, Asmara";
            data[1] = "15.333";
            data[2] = "38.933";
            data[3] = "3";
            break;
        case 64:
            data[0] = "EE, Tallinn";
            data[1] = "59.437";
            data[2] = "24.745";
            data[3] = "2";
            break;
        case 65:
            data[0] = "ET, Addis Ababa";
            data[1] = "9.03";
            data[2] = "38.74";
            data[3] = "3";
            break;
        case 66:
            data[0] = "FJ, Suva";
            data[1] = "-18.1416";
            data[2] = "178.44";
            data[3] = "12";
            break;
        case 67:
            data[0] = "FI, Helsinki";
            data[1] = "60.1708";
            data[2] = "24.9375";
            data[3] = "2";
            break;
        case 68:
            data[0] = "FR, Paris";
            data[1] = "48.856";
            data[2] = "2.3508";
            data[3] = "1";
            break;
        case 69:
            data[0] = "GA, Libreville";
            data[1] = "0.3901";
            data[2] = "9.4544";
            data[3] = "1";
            break;
        case 70:
            data[0] = "GM, Banjul";
            data[1] = "13.453";
            data[2] = "-16.57";
            data[3] = "0";
            break;
        case 71:
            data[0] = "GE, Tbilisi";
            data[1] = "41.716";
            data[2] = "44.783";
            data[3] = "4";
            break;
        case 72:
            data[0] = "DE, Berlin";
            data[1] = "52.5005";
            data[2] = "13.398";
            data[3] = "1";
            break;
        case 73:
            data[0] = "GH, Accra";
            data[1] = "5.55";
            data[2] = "-0.2";
            data[3] = "0";
            break;
        case 74:
            data[0] = "GR, Athens";
            data[1] = "37.966";
            data[2] = "23.716";
            data[3] = "2";
            break;
        case 75:
            data[0] = "GD, St. George's";
            data[1] = "12.05";
            data[2] = "-61.75";
            data[3] = "-4";
            break;
        case 76:
            data[0] = "GT, Guatemala City";
            data[1] = "14.613";
            data[2] = "-90.535";
            data[3] = "-6";
            break;
        case 77:
            data[0] = "GN, Conakry";
            data[1] = "9.509";
            data[2] = "-13.712";
            data[3] = "0";
            break;
        case 78:
            data[0] = "GW, Bissau";
            data[1] = "11.85";
            data[2] = "-15.566";
            data[3] = "0";
            break;
        case 79:
            data[0] = "GY, Georgetown";
            data[1] = "6.8";
            // Precision varies between records, from whole numbers to six decimal places.
            data[2] = "-58.166667";
            data[3] = "-4";
            break;
        case 80:
            data[0] = "HT, Port-au-Prince";
            data[1] = "18.5333";
            data[2] = "-72.333";
            data[3] = "-5";
            break;
        case 81:
            data[0] = "VA, Vatican City";
            data[1] = "41.904";
            data[2] = "12.453";
            data[3] = "1";
            break;
        case 82:
            data[0] = "HN, Tegucigalpa";
            data[1] = "14.0833";
            data[2] = "-87.2167";
            data[3] = "-6";
            break;
        case 83:
            data[0] = "HU, Budapest";
            data[1] = "47.471";
            data[2] = "19.0502";
            data[3] = "1";
            break;
        case 84:
            data[0] = "IS, Reykjavik";
            data[1] = "64.133";
            data[2] = "-21.933";
            data[3] = "0";
            break;
        case 85:
            data[0] = "IN, New Delhi";
            data[1] = "28.613";
            data[2] = "77.208";
            data[3] = "5.5";
            break;
        case 86:
            data[0] = "IN, Mumbai";
            data[1] = "18.975";
            data[2] = "72.825";
            data[3] = "5.5";
            break;
        case 87:
            data[0] = "ID, Jakarta";
            data[1] = "-6.2";
            data[2] = "106.8";
            data[3] = "7";
            break;
        case 88:
            data[0] = "IR, Tehran";
            data[1] = "35.683";
            data[2] = "51.416";
            data[3] = "3.5";
            break;
        case 89:
            data[0] = "IQ, Baghdad";
            data[1] = "33.325";
            data[2] = "44.422";
            data[3] = "3";
            break;
        case 90:
            data[0] = "IE, Dublin";
            data[1] = "53.347";
            data[2] = "-6.259";
            data[3] = "0";
            break;
        case 91:
            data[0] = "IL, Jerusalem";
            data[1] = "31.783";
            data[2] = "35.2166";
            data[3] = "2";
            break;
        case 92:
            data[0] = "IT, Rome";
            data[1] = "41.9";
            data[2] = "12.5";
            data[3] = "1";
            break;
        case 93:
            data[0] = "JM, Kingston";
            data[1] = "17.983";
            data[2] = "-76.8";
            data[3] = "-5";
            break;
        case 94:
            data[0] = "JP, Tokyo";
            data[1] = "35.7005";
            data[2] = "139.715";
            data[3] = "9";
            break;
        case 95:
            data[0] = "JO, Amman";
            data[1] = "31.933";
            data[2] = "35.933";
            data[3] = "2";
            break;
        case 96:
            data[0] = "KZ, Astana";
            data[1] = "51.1807";
            data[2] = "71.461";
            data[3] = "6";
            break;
        case 97:
            data[0] = "KE, Nairobi";
            data[1] = "-1.283";
            data[2] = "36.8166";
            data[3] = "3";
            break;
        case 98:
            data[0] = "KP, Pyongyang";
            data[1] = "39.0194";
            data[2] = "125.738";
            data[3] = "9";
            break;
        case 99:
            data[0] = "KR, Seoul";
            data[1] = "37.568";
            data[2] = "126.97";
            data[3] = "9";
            break;
        case 100:
            data[0] = "XK, Pristina";
            data[1] = "42.666";
            data[2] = "21.166";
            data[3] = "1";
            break;
        case 101:
            data[0] = "KW, Kuwait City";
            data[1] = "29.3697";
            data[2] = "47.978";
            data[3] = "3";
            break;
        case 102:
            data[0] = "KG, Bishkek";
            data[1] = "42.874";
            data[2] = "74.6122";
            data[3] = "6";
            break;
        case 103:
            data[0] = "LA, Vientiane";
            data[1] = "17.9666";
            data[2] = "102.6";
            data[3] = "7";
            break;
        case 104:
            data[0] = "LV, Riga";
            data[1] = "56.948";
            data[2] = "24.106";
            data[3] = "2";
            break;
        case 105:
            data[0] = "LB, Beirut";
            data[1] = "33.886";
            data[2] = "35.51305";
            data[3] = "2";
            break;
        case 106:
            data[0] = "LS, Maseru";
            data[1] = "-29.31";
            data[2] = "27.48";
            data[3] = "2";
            break;
        case 107:
            data[0] = "LR, Monrovia";
            data[1] = "6.3133";
            data[2] = "-10.801";
            data[3] = "0";
            break;
        case 108:
            data[0] = "LY, Tripoli";
            data[1] = "32.902";
            data[2] = "13.1858";
            data[3] = "2";
            break;
        case 109:
            data[0] = "LI, Vaduz";
            data[1] = "47.141";
            data[2] = "9.521";
            data[3] = "1";
            break;
        case 110:
            data[0] = "LI, Schaan";
            data[1] = "47.166";
            data[2] = "9.5";
            data[3] = "1";
            break;
        case 111:
            data[0] = "LT, Vilnius";
            data[1] = "54.683";
            data[2] = "25.283";
            data[3] = "2";
            break;
        case 112:
            data[0] = "LU, Luxembourg";
            data[1] = "49.6116";
            data[2] = "6.13";
            data[3] = "1";
            break;
        case 113:
            data[0] = "MK, Skopje";
            data[1] = "42.0";
            data[2] = "21.433";
            data[3] = "1";
            break;
        case 114:
            data[0] = "MG, Antananarivo";
            data[1] = "-18.933";
            data[2] = "47.516";
            data[3] = "3";
            break;
        case 115:
            data[0] = "MW, Lilongwe";
            data[1] = "-13.983";
            data[2] = "33.7833";
            data[3] = "2";
            break;
        case 116:
            data[0] = "MY, Kuala Lumpur";
            data[1] = "3.1357";
            data[2] = "101.688";
            data[3] = "8";
            break;
        case 117:
            data[0] = "MV, Mal\u00e9";
            data[1] = "4.175";
            data[2] = "73.508";
            data[3] = "5";
            break;
        case 118:
            data[0] = "ML, Bamako";
            data[1] = "12.65";
            // Values do not always contain a decimal point, as "-8" here, so a parser must accept
            // whole numbers too.
            data[2] = "-8";
            data[3] = "0";
            break;
        case 119:
            data[0] = "MT, Valletta";
            data[1] = "35.897";
            data[2] = "14.512";
            data[3] = "1";
            break;
        case 120:
            data[0] = "MH, Majuro";
            data[1] = "7.0666";
            data[2] = "171.266";
            data[3] = "12";
            break;
        case 121:
            data[0] = "MR, Nouakchott";
            data[1] = "18.1";
            data[2] = "-15.95";
            data[3] = "0";
            break;
        case 122:
            data[0] = "MU, Port Louis";
            data[1] = "-20.1666";
            data[2] = "57.5166";
            data[3] = "4";
            break;
        case 123:
            data[0] = "MX, Mexico City";
            data[1] = "19.433";
            data[2] = "-99.133";
            data[3] = "-6";
            break;
        case 124:
            data[0] = "MD, Chi\u0219in\u0103u";
            data[1] = "47.0107";
            data[2] = "28.8687";
            data[3] = "2";
            break;
        case 125:
            data[0] = "MC, Monte Carlo";
            data[1] = "43.7397";
            data[2] = "7.4272";
            data[3] = "1";
            break;
        case 126:
            data[0] = "MN, Ulan Bator";
            data[1] = "47.92";
            data[2] = "106.92";
            data[3] = "8";
            break;
        case 127:
            data[0] = "ME, Podgorica";
            data[1] = "42.4666";
            data[2] = "19.2666";
            data[3] = "1";
            break;
        case 128:
            data[0] = "MA, Rabat";
            data[1] = "34.0333";
            data[2] = "-6.8333";
            data[3] = "0";
            break;
        case 129:
            data[0] = "MA, Casablanca";
            data[1] = "33.533";
            data[2] = "-7.5833";
            data[3] = "0";
            break;
        case 130:
            data[0] = "MZ, Maputo";
            data[1] = "-25.9666";
            data[2] = "32.583";
            data[3] = "2";
            break;
        case 131:
            data[0] = "NA, Windhoek";
            data[1] = "-22.57";
            data[2] = "17.083";
            data[3] = "1";
            break;
        case 132:
            data[0] = "NR, Yaren District";
            data[1] = "-0.5477";
            data[2] = "166.9208";
            data[3] = "12";
            break;
        case 133:
            data[0] = "NP, Kathmandu";
            data[1] = "27.7";
            data[2] = "85.333";
            // Quarter-hour offset: "5.75" needs its full fraction, not just halves.
            data[3] = "5.75";
            break;
        case 134:
            data[0] = "NL, Amsterdam";
            data[1] = "52.373";
            data[2] = "4.8922";
            data[3] = "1";
            break;
        case 135:
            data[0] = "NZ, Wellington";
            data[1] = "-41.2888";
            data[2] = "174.7772";
            data[3] = "12";
            break;
        case 136:
            data[0] = "NI, Managua";
            data[1] = "12.1363";
            data[2] = "-86.2513";
            data[3] = "-6";
            break;
        case 137:
            data[0] = "NE, Niamey";
            data[1] = "13.5213";
            data[2] = "2.1052";
            data[3] = "1";
            break;
        case 138:
            data[0] = "NG, Abuja";
            data[1] = "9.06666";
            data[2] = "7.4833";
            data[3] = "1";
            break;
        case 139:
            data[0] = "NO, Oslo";
            data[1] = "59.9494";
            data[2] = "10.7563";
            data[3] = "1";
            break;
        case 140:
            data[0] = "OM, Muscat";
            data[1] = "23.61";
            data[2] = "58.54";
            data[3] = "4";
            break;
        case 141:
            data[0] = "PK, Islamabad";
            data[1] = "33.7166";
            data[2] = "73.0666";
            data[3] = "5";
            break;
        case 142:
            data[0] = "PW, Melekeok";
            data[1] = "7.4833";
            data[2] = "134.6";
            data[3] = "9";
            break;
        case 143:
            data[0] = "PA, Panama City";
            data[1] = "8.9833";
            data[2] = "-79.5166";
            data[3] = "-5";
            break;
        case 144:
            data[0] = "PG, Port Moresby";
            data[1] = "-9.4166";
            data[2] = "147.2833";
            data[3] = "10";
            break;
        case 145:
            data[0] = "PY, Asunci\u00f3n";
            data[1] = "-25.2821";
            data[2] = "-57.6351";
            data[3] = "-4";
            break;
        case 146:
            data[0] = "PE, Lima";
            data[1] = "-12.04333";
            data[2] = "-77.02833";
            data[3] = "-5";
            break;
        case 147:
            data[0] = "PH, Manila";
            data[1] = "14.5833";
            data[2] = "120.9666";
            data[3] = "8";
            break;
        case 148:
            data[0] = "PL, Warsaw";
            data[1] = "52.23";
            data[2] = "21.01083";
            data[3] = "1";
            break;
        case 149:
            data[0] = "PT, Lisbon";
            data[1] = "38.7138";
            data[2] = "-9.1393";
            data[3] = "0";
            break;
        case 150:
            data[0] = "QA, Doha";
            data[1] = "25.286";
            data[2] = "51.5333";
            data[3] = "3";
            break;
        case 151:
            data[0] = "RO, Bucharest";
            data[1] = "44.4325";
            data[2] = "26.1038";
            data[3] = "2";
            break;
        case 152:
            data[0] = "RU, Moscow";
            data[1] = "55.75";
            data[2] = "37.61666";
            data[3] = "4";
            break;
        case 153:
            data[0] = "RU, Saint Petersburg";
            data[1] = "59.95";
            data[2] = "30.3166";
            data[3] = "4";
            break;
        case 154:
            data[0] = "RW, Kigali";
            data[1] = "-1.9438";
            data[2] = "30.05944";
            data[3] = "2";
            break;
        case 155:
            data[0] = "KN, Basseterre";
            data[1] = "17.3";
            data[2] = "-62.7333";
            data[3] = "-4";
            break;
        case 156:
            data[0] = "LC, Castries";
            data[1] = "14.0166";
            data[2] = "-60.9833";
            data[3] = "-4";
            break;
        case 157:
            data[0] = "VC, Kingstown";
            data[1] = "13.1666";
            data[2] = "-61.2333";
            data[3] = "-4";
            break;
        case 158:
            data[0] = "WS, Apia";
            data[1] = "-13.8333";
            data[2] = "-171.766";
            // Offsets range from "-11" here up to "13" at index 189, so they do not stay within
            // -12..12.
            data[3] = "-11";
            break;
        case 159:
            data[0] = "SM, City of San Marino";
            data[1] = "43.9346";
            data[2] = "12.4473";
            data[3] = "1";
            break;
        case 160:
            data[0] = "ST, S\u00e3o Tom\u00e9";
            data[1] = "0.3361";
            data[2] = "6.6813";
            data[3] = "0";
            break;
        case 161:
            data[0] = "SA, Riyadh";
            data[1] = "24.7116";
            data[2] = "46.72416";
            data[3] = "3";
            break;
        case 162:
            data[0] = "SN, Dakar";
            data[1] = "14.6927";
            data[2] = "-17.44666";
            data[3] = "0";
            break;
        case 163:
            data[0] = "RS, Belgrade";
            data[1] = "44.82055";
            data[2] = "20.4622";
            data[3] = "1";
            break;
        case 164:
            data[0] = "SC, Victoria";
            data[1] = "-4.616";
            data[2] = "55.45";
            data[3] = "4";
            break;
        case 165:
            data[0] = "SL, Freetown";
            data[1] = "8.4844";
            data[2] = "-13.2344";
            data[3] = "0";
            break;
        case 166:
            data[0] = "SG, Central Area";
            data[1] = "1.2833";
            data[2] = "103.8333";
            data[3] = "8";
            break;
        case 167:
            data[0] = "SK, Bratislava";
            data[1] = "48.14388";
            data[2] = "17.109722";
            data[3] = "1";
            break;
        case 168:
            data[0] = "SI, Ljubljana";
            data[1] = "46.0555";
            data[2] = "14.5083";
            data[3] = "1";
            break;
        case 169:
            data[0] = "SB, Honiara";
            data[1] = "-9.4666";
            data[2] = "159.8166";
            data[3] = "11";
            break;
        case 170:
            data[0] = "SO, Mogadishu";
            data[1] = "2.0333";
            data[2] = "45.35";
            data[3] = "3";
            break;
        case 171:
            data[0] = "ZA, Pretoria";
            data[1] = "-25.7533";
            data[2] = "28.18694";
            data[3] = "2";
            break;
        case 172:
            data[0] = "ZA, Cape Town";
            data[1] = "-33.9252";
            data[2] = "18.4238";
            data[3] = "2";
            break;
        case 173:
            data[0] = "ZA, Johannesburg";
            data[1] = "-26.2044";
            data[2] = "28.0455";
            data[3] = "2";
            break;
        case 174:
            data[0] = "SS, Juba";
            data[1] = "4.85";
            data[2] = "31.6";
            data[3] = "3";
            break;
        case 175:
            data[0] = "ES, Madrid";
            data[1] = "40.4";
            data[2] = "-3.6833";
            data[3] = "1";
            break;
        case 176:
            data[0] = "LK, Sri Jayawardenapura Kotte";
            data[1] = "6.91083";
            data[2] = "79.8878";
            data[3] = "5.5";
            break;
        case 177:
            data[0] = "SD, Khartoum";
            data[1] = "15.6333";
            data[2] = "32.5333";
            data[3] = "3";
            break;
        case 178:
            data[0] = "SR, Paramaribo";
            data[1] = "5.8666";
            data[2] = "-55.1666";
            data[3] = "-3";
            break;
        case 179:
            data[0] = "SZ, Lobamba";
            data[1] = "-26.4666";
            data[2] = "31.2";
            data[3] = "2";
            break;
        case 180:
            data[0] = "SE, Stockholm";
            data[1] = "59.35";
            data[2] = "18.066";
            data[3] = "1";
            break;
        case 181:
            data[0] = "CH, Bern";
            data[1] = "46.95";
            data[2] = "7.45";
            data[3] = "1";
            break;
        case 182:
            data[0] = "CH, Zurich";
            data[1] = "47.3666";
            data[2] = "8.55";
            data[3] = "1";
            break;
        case 183:
            data[0] = "SY, Damascus";
            data[1] = "33.513";
            data[2] = "36.292";
            data[3] = "2";
            break;
        case 184:
            data[0] = "SY, Aleppo";
            data[1] = "36.21666";
            data[2] = "37.16666";
            data[3] = "2";
            break;
        case 185:
            data[0] = "TJ, Dushanbe";
            data[1] = "38.5366";
            data[2] = "68.78";
            data[3] = "5";
            break;
        case 186:
            data[0] = "TZ, Dodoma";
            data[1] = "-6.17305";
            data[2] = "35.74194";
            data[3] = "3";
            break;
        case 187:
            data[0] = "TH, Bangkok";
            data[1] = "13.7522";
            data[2] = "100.49388";
            data[3] = "7";
            break;
        case 188:
            data[0] = "TG, Lom\u00e9";
            data[1] = "6.1377";
            data[2] = "1.2125";
            data[3] = "0";
            break;
        case 189:
            data[0] = "TO, Nuku\u02bbalofa";
            data[1] = "-21.1333";
            data[2] = "-175.2";
            // The largest offset in the table.
            data[3] = "13";
            break;
        case 190:
            data[0] = "TT, Port of Spain";
            data[1] = "10.666";
            data[2] = "-61.5166";
            data[3] = "-4";
            break;
        case 191:
            data[0] = "TN, Tunis";
            data[1] = "36.8";
            data[2] = "10.1833";
            data[3] = "1";
            break;
        case 192:
            data[0] = "TR, Ankara";
            data[1] = "39.875";
            data[2] = "32.833";
            data[3] = "2";
            break;
        case 193:
            data[0] = "TR, Istanbul";
            data[1] = "41.0122";
            data[2] = "28.97601";
            data[3] = "2";
            break;
        case 194:
            data[0] = "TM, Ashgabat";
            data[1] = "37.9333";
            data[2] = "58.3666";
            data[3] = "5";
            break;
        case 195:
            data[0] = "TV, Funafuti";
            data[1] = "-8.516667";
            data[2] = "179.216667";
            data[3] = "12";
            break;
        case 196:
            data[0] = "UG, Kampala";
            data[1] = "0.31361";
            data[2] = "32.5811";
            data[3] = "3";
            break;
        case 197:
            data[0] = "UA, Dnipropetrovsk";
            data[1] = "48.45";
            data[2] = "35.01";
            data[3] = "2";
            break;
        case 198:
            data[0] = "UA, Zaporizhia";
            data[1] = "47.83";
            data[2] = "35.13";
            data[3] = "2";
            break;
        case 199:
            data[0] = "UA, Kharkov";
            data[1] = "50.0";
            data[2] = "36.25";
            data[3] = "2";
            break;
        case 200:
            data[0] = "UA, Donetsk";
            data[1] = "48.0";
            data[2] = "37.8";
            data[3] = "2";
            break;
        case 201:
            // Same values as the default record, so index 201 and any unmatched index return equal
            // arrays.
            data[0] = "UA, Luhansk";
            data[1] = "48.58333";
            data[2] = "39.3333";
            data[3] = "2";
            break;
        case 202:
            data[0] = "UA, Kherson";
            data[1] = "46.633";
            data[2] = "32.583";
            data[3] = "2";
            break;
        case 203:
            data[0] = "UA, Yalta";
            data[1] = "44.499";
            data[2] = "34.155";
            data[3] = "3";
            break;
        case 204:
            data[0] = "UA, Simferopol";
            data[1] = "44.948";
            data[2] = "34.104";
            data[3] = "3";
            break;
        case 205:
            data[0] = "UA, Sevastopol";
            data[1] = "44.6";
            data[2] = "33.53";
            data[3] = "3";
            break;
        case 206:
            data[0] = "UA, Alushta";
            data[1] = "44.667";
            data[2] = "34.397";
            data[3] = "3";
            break;
        case 207:
            data[0] = "UA, Feodosiya";
            data[1] = "45.048";
            data[2] = "35.379";
            data[3] = "3";
            break;
        case 208:
            data[0] = "UA, Kerch";
            data[1] = "45.338";
            data[2] = "36.468";
            data[3] = "3";
            break;
        case 209:
            data[0] = "UA, Yevpatoria";
            data[1] = "45.203";
            data[2] = "33.361";
            data[3] = "3";
            break;
        case 210:
            data[0] = "UA, Sudak";
            data[1] = "44.851";
            data[2] = "34.972";
            data[3] = "3";
            break;
        case 211:
            data[0] = "UA, Poltava";
            data[1] = "49.589";
            data[2] = "34.551";
            data[3] = "2";
            break;
        case 212:
            data[0] = "UA, Sumy";
            data[1] = "50.916";
            data[2] = "34.75";
            data[3] = "2";
            break;
        case 213:
            data[0] = "UA, Chernihiv";
            data[1] = "51.5";
            data[2] = "31.3";
            data[3] = "2";
            break;
        case 214:
            data[0] = "UA, Kyiv";
            data[1] = "50.45";
            data[2] = "30.52";
            data[3] = "2";
            break;
        case 215:
            data[0] = "UA, Cherkasy";
            data[1] = "49.444";
            data[2] = "32.059";
            data[3] = "2";
            break;
        case 216:
            data[0] = "UA, Kirovohrad";
            data[1] = "48.5";
            data[2] = "32.266";
            data[3] = "2";
            break;
        case 217:
            data[0] = "UA, Mykolaiv";
            data[1] = "46.966";
            data[2] = "32.0";
            data[3] = "2";
            break;
        case 218:
            data[0] = "UA, Odessa";
            data[1] = "46.466";
            data[2] = "30.733";
            data[3] = "2";
            break;
        case 219:
            data[0] = "UA, Vinnytsia";
            data[1] = "49.233";
            data[2] = "28.483";
            data[3] = "2";
            break;
        case 220:
            data[0] = "UA, Zhytomyr";
            data[1] = "50.25";
            data[2] = "28.666";
            data[3] = "2";
            break;
        case 221:
            data[0] = "UA, Rivne";
            data[1] = "50.616";
            data[2] = "26.25";
            data[3] = "2";
            break;
        case 222:
            data[0] = "UA, Khmelnytskyi";
            data[1] = "49.416";
            data[2] = "27.0";
            data[3] = "2";
            break;
        case 223:
            data[0] = "UA, Chernivtsi";
            data[1] = "48.3";
            data[2] = "25.933";
            data[3] = "2";
            break;
        case 224:
            data[0] = "UA, Ternopil";
            data[1] = "49.566";
            data[2] = "25.6";
            data[3] = "2";
            break;
        case 225:
            data[0] = "UA, Lutsk";
            data[1] = "50.75";
            data[2] = "25.335";
            data[3] = "2";
            break;
        case 226:
            data[0] = "UA, Lviv";
            data[1] = "49.85";
            data[2] = "24.016";
            data[3] = "2";
            break;
        case 227:
            data[0] = "UA, Ivano-Frankivsk";
            data[1] = "48.916";
            data[2] = "24.716";
            data[3] = "2";
            break;
        case 228:
            data[0] = "UA, Uzhhorod";
            data[1] = "48.616";
            data[2] = "22.3";
            data[3] = "2";
            break;
        case 229:
            data[0] = "AE, Abu Dhabi";
            data[1] = "24.4666";
            data[2] = "54.3666";
            data[3] = "4";
            break;
        case 230:
            data[0] = "GB, London";
            data[1] = "51.5072";
            data[2] = "-0.1275";
            data[3] = "0";
            break;
        case 231:
            // The city part can itself contain a comma, so data[0] must be split only at the first
            // ", ". Splitting at every comma would cut "Washington, D.C." in two.
            data[0] = "US, Washington, D.C.";
            data[1] = "38.89511";
            data[2] = "-77.0366";
            data[3] = "-5";
            break;
        case 232:
            data[0] = "US, New York City";
            data[1] = "40.7166";
            data[2] = "-74.0";
            data[3] = "-5";
            break;
        case 233:
            data[0] = "UY, Montevideo";
            data[1] = "-34.8836";
            data[2] = "-56.1819";
            data[3] = "-3";
            break;
        case 234:
            data[0] = "UZ, Tashkent";
            data[1] = "41.266667";
            data[2] = "69.216667";
            data[3] = "5";
            break;
        case 235:
            data[0] = "VU, Port Vila";
            data[1] = "-17.75";
            data[2] = "168.3";
            data[3] = "11";
            break;
        case 236:
            data[0] = "VE, Caracas";
            data[1] = "10.5";
            data[2] = "-66.916667";
            // Fractional offsets can be negative as well, so parsing must keep the sign on "-4.5".
            data[3] = "-4.5";
            break;
        case 237:
            data[0] = "VN, Hanoi";
            data[1] = "21.0333";
            data[2] = "105.85";
            data[3] = "7";
            break;
        case 238:
            data[0] = "YE, Sana'a";
            data[1] = "15.3483";
            data[2] = "44.2063";
            data[3] = "3";
            break;
        case 239:
            data[0] = "ZM, Lusaka";
            data[1] = "-15.4166";
            data[2] = "28.2833";
            data[3] = "2";
            break;
        case 240:
            data[0] = "ZW, Harare";
            data[1] = "-17.8638";
            data[2] = "31.02972";
            data[3] = "2";
            break;
        }
        // A new array is built on each call, so callers may change it without affecting later
        // lookups.
        return data;
    }
    
    public Painter()
    {
        // Leaves target null until setTarget is called.
        this(null);
    }
}
