/*
 * Turns a File into data by opening it through a FileOpener strategy. A factory holds one opener
 * and shares it with each FileLoader it creates. The loader pairs the file with a FileFetcher,
 * which opens the file when c is called, keeps the result in data, and closes it when b is called.
 * Two concrete factories supply openers, one for a read-only ParcelFileDescriptor and one for a
 * FileInputStream.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileLoader<Data> implements v53
{
    public static class FileLoaderFactory<Data> implements w53<File, Data>
    {
        public final FileOpener<Data> opener;

        public FileLoaderFactory(FileOpener<Data> opener)
        {
            this.opener = opener;
        }

        /**
         * The registry argument is ignored; each call returns a new loader that shares this
         * factory's opener.
         */
        public final v53<File, Data> d(rg3 registry)
        {
            return new FileLoader(opener);
        }
    }

    public static final class FileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor>
    {
        public FileDescriptorFactory()
        {
            super(new FileOpener<ParcelFileDescriptor>()
            {
                public final void close2(ParcelFileDescriptor obj) throws IOException
                {
                    obj.close();
                }

                public final Class<ParcelFileDescriptor> getDataClass()
                {
                    return ParcelFileDescriptor.class;
                }

                public final ParcelFileDescriptor open(File file) throws FileNotFoundException
                {
                    // 0x10000000 is ParcelFileDescriptor.MODE_READ_ONLY, so the descriptor is
                    // opened for reading only.
                    return ParcelFileDescriptor.open(file, 0x10000000);
                }
            });
        }
    }

    public final FileOpener<Data> opener;

    public static final class FileFetcher<Data> implements nl0<Data>
    {
        /**
         * Stays null until c has opened the file, and b checks it to decide whether anything needs
         * closing.
         */
        public Data data;
        public final File file;
        public final FileOpener<Data> opener;


        public FileFetcher(File file, FileOpener<Data> opener)
        {
            this.file = file;
            this.opener = opener;
        }


        /**
         * Does nothing when no data was opened, and an IOException from closing is swallowed.
         */
        public final void b()
        {
            Data obj = data;
            if(obj == null)
                return;
            try
            {
                opener.close2(obj);
                return;
            }
            catch(IOException ioexception) { return; }
        }

        public final void c(h04 priority, nl0.a_2<? super Data> callback)
        {
            try {
                // The data is stored before it is handed to the callback, so a later call to b can
                // close it.
                data = opener.open(file);
                callback.e(data);
            }
            catch(FileNotFoundException filenotfoundexception)
            {
                // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is
                // enabled for the tag. It is passed to callback.d either way.
                if(Log.isLoggable("FileLoader", 3))
                    Log.d("FileLoader", "Failed to open file", filenotfoundexception);
                callback.d(filenotfoundexception);
                return;
            }
        }

        public final Class<Data> a()
        {
            return opener.getDataClass();
        }

        /**
         * Opening happens synchronously inside c, so there is nothing in flight to cancel.
         */
        public final void cancel()
        {}

        public final zl0 getDataSource()
        {
            return zl0.LOCAL;
        }
    }

    public static final class FileStreamFactory extends FileLoaderFactory<InputStream>
    {

        public FileStreamFactory()
        {
            super(new FileOpener<InputStream>()
            {

                public final void close2(InputStream obj) throws IOException
                {
                    obj.close();
                }

                public final Class<InputStream> getDataClass()
                {
                    return InputStream.class;
                }

                public final InputStream open(File file) throws FileNotFoundException
                {
                    return new FileInputStream(file);
                }
            });
        }
    }

    public interface FileOpener<Data>
    {
        public abstract Class<Data> getDataClass();
        public abstract Data open(File file) throws FileNotFoundException;
        public abstract void close2(Data obj) throws IOException;
    }

    public FileLoader(FileOpener<Data> opener)
    {
        this.opener = opener;
    }

    public final v53.a_2 a(Object obj, int i, int j, ks3 options)
    {
        File file = (File)obj;
        // Width, height and options are not used; the result pairs a gn3 built from the file with
        // a new fetcher.
        return new v53.a_2(new gn3(file), new FileFetcher(file, opener));
    }

    public final boolean b(Object obj)
    {
        // Accepts every model object, whatever its type.
        return true;
    }

}
