package unnamed;

/**
 * One fake caller: a name, a number, and the content addresses of a photo and a video.
 */
public class Contact {
    public String name;
    public String number;
    public String imagePath;
    public String videoPath;

    public Contact(String name, String number, String imagePath, String videoPath) {
        this.name = name;
        this.number = number;
        this.imagePath = imagePath;
        this.videoPath = videoPath;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
